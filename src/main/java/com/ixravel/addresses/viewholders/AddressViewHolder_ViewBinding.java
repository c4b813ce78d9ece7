/*
 * Fills AddressViewHolder's view fields from its layout, each by an id lookup and then a typed
 * cast, and releases nothing on unbind.
 */
package com.ixravel.addresses.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class AddressViewHolder_ViewBinding implements Unbinder {
    /**
     * findRequiredView throws when an id is not in source, and castView throws when the view has
     * another type, so a layout lacking any of the five views fails here rather than later in
     * bindAddress.
     */
    public AddressViewHolder_ViewBinding( AddressViewHolder target , View source) {
        target.card = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class );
        // The container and icon ids are read from the company.tap.gosellapi and org.koin.android
        // R classes rather than the app's own R, so the layout's views must carry those ids.
        target.container = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", androidx.constraintlayout.widget.ConstraintLayout.class );
        target.icon = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, org.koin.android.R.id.icon, "field 'icon'"), org.koin.android.R.id.icon, "field 'icon'", ImageView.class );
        target.line = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.line, "field 'line'"), R.id.line, "field 'line'", TextView.class );
        target.instructions = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.instructions, "field 'instructions'"), R.id.instructions, "field 'instructions'", TextView.class );
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
