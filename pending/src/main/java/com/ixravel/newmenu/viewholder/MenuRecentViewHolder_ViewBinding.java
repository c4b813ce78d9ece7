package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Binds each field of a MenuRecentViewHolder to a view inside the given row, with no click
 * listeners attached here.
 */
public class MenuRecentViewHolder_ViewBinding implements Unbinder {
  public MenuRecentViewHolder_ViewBinding(MenuRecentViewHolder target, View source) {
    // Each line looks the id up in source and casts the view to the named class, using the quoted
    // field name as the label for that field.
    target.loader = a3.c_2.a(a3.c_2.b(R.id.loader, source, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    target.image = a3.c_2.a(a3.c_2.b(R.id.image_item, source, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
    target.name = a3.c_2.a(a3.c_2.b(R.id.item_name, source, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
    target.price = a3.c_2.a(a3.c_2.b(R.id.item_price, source, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
    // The container id comes from the company.tap.gosellapi resources and not the app's own R, so
    // the row layout must use that same id.
    target.container = a3.c_2.a(a3.c_2.b(company.tap.gosellapi.R.id.container, source, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", MaterialCardView.class);
    target.menuItemBottomButtons = a3.c_2.a(a3.c_2.b(R.id.menuItemBottomButtons, source, "field 'menuItemBottomButtons'"), R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
    // The add to bag id comes from the org.koin.android resources, so renaming it in the layout
    // breaks this lookup.
    target.addToBag = a3.c_2.a(a3.c_2.b(org.koin.android.R.id.add, source, "field 'addToBag'"), org.koin.android.R.id.add, "field 'addToBag'", TextView.class);
    target.favoriteCard = a3.c_2.a(a3.c_2.b(R.id.favorite_card, source, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer = a3.c_2.a(a3.c_2.b(R.id.favorite_container, source, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon = a3.c_2.a(a3.c_2.b(R.id.favorite_icon, source, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    target.ivSoldout = a3.c_2.a(a3.c_2.b(R.id.ivSoldout, source, "field 'ivSoldout'"), R.id.ivSoldout, "field 'ivSoldout'", ImageView.class);
    target.soldout = a3.c_2.a(a3.c_2.b(R.id.soldout, source, "field 'soldout'"), R.id.soldout, "field 'soldout'", TextView.class);
    target.oldPrice = a3.c_2.a(a3.c_2.b(R.id.old_price, source, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
  }
}
