package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ViewUtils;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.components.AmountTextView;

import company.tap.gosellapi.R;

/**
 * Assigns each bound field of MenuItemViewHolder by looking up its view id in the given row view
 * and casting it to the field's type.
 */
public class MenuItemViewHolder_ViewBinding implements Unbinder {
    public MenuItemViewHolder_ViewBinding(MenuItemViewHolder menuItemViewHolder, View view) {
        menuItemViewHolder.container = (ConstraintLayout) ViewUtils.castView(ViewUtils.findView(R.id.container, view, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        // The image and add ids come from another library's R class, so they must resolve to the
        // same ids the row layout uses or the lookup fails.
        menuItemViewHolder.image = (ImageView) ViewUtils.castView(ViewUtils.findView(org.koin.android.R.id.image, view, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
        menuItemViewHolder.shimmer = (ShimmerFrameLayout) ViewUtils.castView(ViewUtils.findView(com.shawarmahouse.androidapp.R.id.shimmer, view, "field 'shimmer'"), com.shawarmahouse.androidapp.R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        menuItemViewHolder.price = (AmountTextView) ViewUtils.castView(ViewUtils.findView(com.shawarmahouse.androidapp.R.id.price, view, "field 'price'"), com.shawarmahouse.androidapp.R.id.price, "field 'price'", AmountTextView.class);
        menuItemViewHolder.name = (TextView) ViewUtils.castView(ViewUtils.findView(com.shawarmahouse.androidapp.R.id.name, view, "field 'name'"), com.shawarmahouse.androidapp.R.id.name, "field 'name'", TextView.class);
        menuItemViewHolder.calories = (TextView) ViewUtils.castView(ViewUtils.findView(com.shawarmahouse.androidapp.R.id.calories, view, "field 'calories'"), com.shawarmahouse.androidapp.R.id.calories, "field 'calories'", TextView.class);
        menuItemViewHolder.add = (TextView) ViewUtils.castView(ViewUtils.findView(org.koin.android.R.id.add, view, "field 'add'"), org.koin.android.R.id.add, "field 'add'", TextView.class);
        menuItemViewHolder.favorite = (ImageButton) ViewUtils.castView(ViewUtils.findView(com.shawarmahouse.androidapp.R.id.favorite, view, "field 'favorite'"), com.shawarmahouse.androidapp.R.id.favorite, "field 'favorite'", ImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
