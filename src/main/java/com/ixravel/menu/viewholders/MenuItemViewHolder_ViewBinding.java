/*
 * Wires every view field of MenuItemViewHolder to its view in the item layout.
 * ButterKnife.bind(this, v) in the holder's constructor creates this class, whose constructor does
 * all the work; unbind is empty.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.components.AmountTextView;

import company.tap.gosellapi.R;

public class MenuItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Each field is found by id in the given view and cast to its declared type;
     * Utils.findRequiredView throws if the id is absent, and castView throws if the view's class
     * does not match. The quoted field names appear only in those error messages. Fields are
     * package-private in the holder, so they are assigned directly.
     */
    public MenuItemViewHolder_ViewBinding(MenuItemViewHolder menuItemViewHolder, View view) {
        menuItemViewHolder.container = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        menuItemViewHolder.image = (ImageView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
        menuItemViewHolder.shimmer = (ShimmerFrameLayout) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.shimmer, "field 'shimmer'"), com.shawarmahouse.androidapp.R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        menuItemViewHolder.price = (AmountTextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.price, "field 'price'"), com.shawarmahouse.androidapp.R.id.price, "field 'price'", AmountTextView.class);
        menuItemViewHolder.name = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.name, "field 'name'"), com.shawarmahouse.androidapp.R.id.name, "field 'name'", TextView.class);
        menuItemViewHolder.calories = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.calories, "field 'calories'"), com.shawarmahouse.androidapp.R.id.calories, "field 'calories'", TextView.class);
        menuItemViewHolder.add = (TextView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.add, "field 'add'"), org.koin.android.R.id.add, "field 'add'", TextView.class);
        menuItemViewHolder.favorite = (ImageButton) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.favorite, "field 'favorite'"), com.shawarmahouse.androidapp.R.id.favorite, "field 'favorite'", ImageButton.class);
    }

    /**
     * Leaves every field pointing at its view; nothing is cleared.
     */
    @Override
    public void unbind() {
    }
}
