/*
 * Resolves the eleven views of a popular-item holder by ID in the row view and assigns each to its
 * field. Any lookup fails if the view is absent or has the wrong class.
 */
package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class PopularMenuItemAdapter$ViewHolderData_ViewBinding implements Unbinder {

  public PopularMenuItemAdapter$ViewHolderData_ViewBinding(PopularMenuItemAdapter$ViewHolderData target, View source) {
    // Each call passes the ID twice and a field description. The description goes into the
    // exception message when the view is missing or has another type, which names the field that
    // failed.
    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image_item, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.item_name, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
    target.price = Utils.castView(Utils.findRequiredView(source, R.id.item_price, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
    // container and addToBag use IDs from R classes of other packages, matching the holder's
    // annotations.
    target.container = Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", MaterialCardView.class);
    target.menuItemBottomButtons = Utils.castView(Utils.findRequiredView(source, R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'"), R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
    target.addToBag = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.add, "field 'addToBag'"), org.koin.android.R.id.add, "field 'addToBag'", TextView.class);
    target.oldPrice = Utils.castView(Utils.findRequiredView(source, R.id.old_price, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
    target.favoriteCard = Utils.castView(Utils.findRequiredView(source, R.id.favorite_card, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer = Utils.castView(Utils.findRequiredView(source, R.id.favorite_container, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon = Utils.castView(Utils.findRequiredView(source, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
  }

    /**
     * Nothing is released on unbind, so the holder keeps all eleven view references.
     */
    @Override
    public void unbind() {
    }
}
