package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewbinding.ViewBinder;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Fills each annotated field of MenuPopularViewHolder from the row view. Every lookup is required,
 * so a layout missing any of these ids fails when the holder is built, not later during binding.
 */
public class MenuPopularViewHolder_ViewBinding implements Unbinder {
    /**
     * Field names in the messages must match the holder's fields. They are only used to describe a
     * failed lookup or cast.
     */
    public MenuPopularViewHolder_ViewBinding(final MenuPopularViewHolder target, View source) {
        target.loader = (ShimmerFrameLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.loader, source, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        target.image = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.image_item, source, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
        target.name = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.item_name, source, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
        target.price = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.item_price, source, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
        // The container and add ids come from other libraries' R classes. The row layout must use
        // those same ids, or lookup fails.
        target.container = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(company.tap.gosellapi.R.id.container, source, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", MaterialCardView.class);
        target.menuItemBottomButtons = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.menuItemBottomButtons, source, "field 'menuItemBottomButtons'"), R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
        target.addToBag = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.add, source, "field 'addToBag'"), org.koin.android.R.id.add, "field 'addToBag'", TextView.class);
        target.favoriteCard = (FrameLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.favorite_card, source, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        target.favoriteContainer = (RelativeLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.favorite_container, source, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        target.favoriteIcon = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.favorite_icon, source, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        target.ivSoldout = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.ivSoldout, source, "field 'ivSoldout'"), R.id.ivSoldout, "field 'ivSoldout'", ImageView.class);
        target.soldout = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.soldout, source, "field 'soldout'"), R.id.soldout, "field 'soldout'", TextView.class);
        target.oldPrice = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.old_price, source, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
    }

    /**
     * Empty, so the holder keeps its view references for its whole life. That matches RecyclerView
     * reusing it.
     */
    @Override
    public void unbind() {
    }
}
