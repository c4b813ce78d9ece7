package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class LearnPointsDialog_ViewBinding implements Unbinder {
    public LearnPointsDialog_ViewBinding(LearnPointsDialog learnPointsDialog, View view) {
        learnPointsDialog.btnOkay = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.btnOkay, view, "field 'btnOkay'"), R.id.btnOkay, "field 'btnOkay'", MaterialButton.class);
        // The title is looked up by the title id from the org.koin.android R class rather than the
        // app's own R, so the layout's title view must carry that id.
        learnPointsDialog.title = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.title, view, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        // Every field is looked up as required; a missing or wrongly typed view in
        // fragment_dialog_learn_points makes binding throw.
        learnPointsDialog.description = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.description, view, "field 'description'"), R.id.description, "field 'description'", TextView.class);
        learnPointsDialog.expiry = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.expiry, view, "field 'expiry'"), R.id.expiry, "field 'expiry'", TextView.class);
        learnPointsDialog.promotionalProducts = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.promotional_products, view, "field 'promotionalProducts'"), R.id.promotional_products, "field 'promotionalProducts'", TextView.class);
    }
}
