package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Resolves each bound field from the inflated card. Any missing or mistyped view fails
 * construction, so the layout must contain all thirteen ids.
 */
public class MenuFavoriteViewHolder_ViewBinding implements Unbinder {
  public MenuFavoriteViewHolder_ViewBinding(MenuFavoriteViewHolder target, View source) {
    target.loader = ViewBinder.castView(ViewBinder.findRequiredView(R.id.loader, source, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    target.image = ViewBinder.castView(ViewBinder.findRequiredView(R.id.image_item, source, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
    target.name = ViewBinder.castView(ViewBinder.findRequiredView(R.id.item_name, source, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
    target.price = ViewBinder.castView(ViewBinder.findRequiredView(R.id.item_price, source, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
    // The container uses a library R class id and is cast to MaterialCardView; bindFavorite calls
    // setStrokeWidth on it, so a plain layout with this id would fail the cast here.
    target.container = ViewBinder.castView(ViewBinder.findRequiredView(company.tap.gosellapi.R.id.container, source, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", MaterialCardView.class);
    target.menuItemBottomButtons = ViewBinder.castView(ViewBinder.findRequiredView(R.id.menuItemBottomButtons, source, "field 'menuItemBottomButtons'"), R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
    target.favoriteCard = ViewBinder.castView(ViewBinder.findRequiredView(R.id.favorite_card, source, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
    target.favoriteContainer = ViewBinder.castView(ViewBinder.findRequiredView(R.id.favorite_container, source, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
    target.favoriteIcon = ViewBinder.castView(ViewBinder.findRequiredView(R.id.favorite_icon, source, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    // The add button is resolved through another library's R class id. The layout has to declare
    // that same id, not an app-local one.
    target.addToCart = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.add, source, "field 'addToCart'"), org.koin.android.R.id.add, "field 'addToCart'", TextView.class);
    target.ivSoldout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.ivSoldout, source, "field 'ivSoldout'"), R.id.ivSoldout, "field 'ivSoldout'", ImageView.class);
    target.soldout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.soldout, source, "field 'soldout'"), R.id.soldout, "field 'soldout'", TextView.class);
    target.oldPrice = ViewBinder.castView(ViewBinder.findRequiredView(R.id.old_price, source, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
  }
}
