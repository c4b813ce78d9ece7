package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import a3.c_2;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

/**
 * Fills SizeViewHolder's four view fields from the row layout. Container's id comes from a
 * different R class than the other three, so both resources must define matching ids.
 */
public class SizeViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup is passed a field description, which is the label the helper receives for that
     * view.
     */
    public SizeViewHolder_ViewBinding(SizeViewHolder target, View source) {
        target.container = (ConstraintLayout) c_2.a(c_2.b(R.id.container, source, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.check = (CheckBox) c_2.a(c_2.b(com.shawarmahouse.androidapp.R.id.check, source, "field 'check'"), com.shawarmahouse.androidapp.R.id.check, "field 'check'", CheckBox.class);
        target.name = (TextView) c_2.a(c_2.b(com.shawarmahouse.androidapp.R.id.name, source, "field 'name'"), com.shawarmahouse.androidapp.R.id.name, "field 'name'", TextView.class);
        target.price = (TextView) c_2.a(c_2.b(com.shawarmahouse.androidapp.R.id.price, source, "field 'price'"), com.shawarmahouse.androidapp.R.id.price, "field 'price'", TextView.class);
    }
}
