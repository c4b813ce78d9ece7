/*
 * Fills PlaceViewHolder's four view fields from its layout, each by a required lookup and a typed
 * cast; unbind releases nothing.
 */
package com.ixravel.addresses.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class PlaceViewHolder_ViewBinding implements Unbinder {
    /**
     * A missing view, or a view of the wrong class, throws at construction, before bindPrediction
     * can touch it.
     */
    public PlaceViewHolder_ViewBinding( PlaceViewHolder target , View source) {
        target.card = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class );
        // The container id is taken from the company.tap.gosellapi R class, while card, name and
        // address use the app's R, so the row layout's container must carry that id.
        target.container = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", androidx.constraintlayout.widget.ConstraintLayout.class );
        target.name = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class );
        target.address = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class );
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
