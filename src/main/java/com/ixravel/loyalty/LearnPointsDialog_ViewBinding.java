/*
 * Assigns the five views of LearnPointsDialog from the inflated layout. Each lookup throws if its
 * id is missing or the view has another type, and unbind keeps every reference.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class LearnPointsDialog_ViewBinding implements Unbinder {
    public LearnPointsDialog_ViewBinding(LearnPointsDialog learnPointsDialog, View view) {
        learnPointsDialog.btnOkay = (MaterialButton) Utils.castView(Utils.findRequiredView(view, R.id.btnOkay, "field 'btnOkay'"), R.id.btnOkay, "field 'btnOkay'", MaterialButton.class);
        // The title id comes from org.koin.android.R rather than the app's R class, so the
        // layout's title view must carry that resolved id for the lookup to succeed.
        learnPointsDialog.title = (TextView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        learnPointsDialog.description = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
        learnPointsDialog.expiry = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.expiry, "field 'expiry'"), R.id.expiry, "field 'expiry'", TextView.class);
        // The promotional products field must be a TextView found under R.id.promotional_products;
        // a mismatch fails while the dialog's view is being created.
        learnPointsDialog.promotionalProducts = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.promotional_products, "field 'promotionalProducts'"), R.id.promotional_products, "field 'promotionalProducts'", TextView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
