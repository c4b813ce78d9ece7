/*
 * ButterKnife binding for SizeViewHolder. The constructor finds each of the four views by id in
 * source and casts it to its field's type. findRequiredView throws, naming the quoted field, if an
 * id is missing from the layout.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

public class SizeViewHolder_ViewBinding implements Unbinder {
    public SizeViewHolder_ViewBinding(SizeViewHolder target, View source) {
        // Each id must be present in the inflated row layout. castView throws if the view found
        // there is not the field's class, for example a TextView where a CheckBox is expected.
        target.container = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.check = (CheckBox) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.check, "field 'check'"), com.shawarmahouse.androidapp.R.id.check, "field 'check'", CheckBox.class);
        target.name = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.name, "field 'name'"), com.shawarmahouse.androidapp.R.id.name, "field 'name'", TextView.class);
        target.price = (TextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.price, "field 'price'"), com.shawarmahouse.androidapp.R.id.price, "field 'price'", TextView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
