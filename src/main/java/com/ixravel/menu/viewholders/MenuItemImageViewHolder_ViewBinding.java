/*
 * Resolves the three view fields of MenuItemImageViewHolder by id under the source view.
 * findRequiredView or castView throws if a view is absent or has the wrong class.
 */
package com.ixravel.menu.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import company.tap.gosellapi.R;

public class MenuItemImageViewHolder_ViewBinding implements Unbinder {
    public MenuItemImageViewHolder_ViewBinding(MenuItemImageViewHolder target, View source) {
        target.container = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
        target.shimmer = (ShimmerFrameLayout) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.shimmer, "field 'shimmer'"), com.shawarmahouse.androidapp.R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        target.image = (ImageView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    }

    /**
     * Empty body, so the bound views stay referenced after unbind.
     */
    @Override
    public void unbind() {
    }
}
