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

/**
 * Binds all eleven annotated fields; any id missing from item_menu_view_all makes construction
 * fail.
 */
public class PopularMenuItemAdapter$ViewHolderData_ViewBinding implements Unbinder {

  public PopularMenuItemAdapter$ViewHolderData_ViewBinding(PopularMenuItemAdapter$ViewHolderData target, View source) {
    target.loader = Utils.castView(Utils.b(R.id.loader, source, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    target.image = Utils.castView(Utils.b(R.id.image_item, source, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
    target.name = Utils.castView(Utils.b(R.id.item_name, source, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
    target.price = Utils.castView(Utils.b(R.id.item_price, source, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
    // Resolves the container through a library's R.id, so it matches only if the layout uses that
    // same id.
    target.container = Utils.castView(Utils.b(company.tap.gosellapi.R.id.container, source, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", MaterialCardView.class);
    target.menuItemBottomButtons = Utils.castView(Utils.b(R.id.menuItemBottomButtons, source, "field 'menuItemBottomButtons'"), R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
    // Resolves the add button through another library's R.id, so the layout must use that exact
    // id.
    target.addToBag = Utils.castView(Utils.b(org.koin.android.R.id.add, source, "field 'addToBag'"), org.koin.android.R.id.add, "field 'addToBag'", TextView.class);
    target.oldPrice = Utils.castView(Utils.b(R.id.old_price, source, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
    target.favoriteCard = Utils.castView(Utils.b(R.id.favorite_card, source, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer = Utils.castView(Utils.b(R.id.favorite_container, source, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon = Utils.castView(Utils.b(R.id.favorite_icon, source, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
