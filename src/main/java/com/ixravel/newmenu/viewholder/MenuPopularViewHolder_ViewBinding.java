/*
 * Assigns each ButterKnife-bound view field of MenuPopularViewHolder by looking up its id in the
 * row view and casting it to the field's type. The constructor does all the work in a single pass,
 * one field per lookup. The field name in quotes is passed along so that a failed lookup or cast
 * can report which field it was. unbind does nothing, so the holder keeps its view references
 * after unbinding.
 */
package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class MenuPopularViewHolder_ViewBinding implements Unbinder {
    /**
     * target must be the holder being bound and source its item view. Every field is looked up as
     * required, so a layout missing any of these ids fails during construction rather than leaving
     * a null field.
     */
    public MenuPopularViewHolder_ViewBinding(final MenuPopularViewHolder target, View source) {
        // findRequiredView finds the view by id, and castView then checks it against the class
        // given. A view of another type fails with a message naming the field.
        target.loader = (ShimmerFrameLayout) Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        target.image = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.image_item, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
        target.name = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.item_name, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
        target.price = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.item_price, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
        // container's id comes from company.tap.gosellapi.R, and addToBag's from
        // org.koin.android.R. The lookup matches whichever view in the layout carries that id
        // value.
        target.container = (MaterialCardView) Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", MaterialCardView.class);
        target.menuItemBottomButtons = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'"), R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
        target.addToBag = (TextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.add, "field 'addToBag'"), org.koin.android.R.id.add, "field 'addToBag'", TextView.class);
        target.favoriteCard = (FrameLayout) Utils.castView(Utils.findRequiredView(source, R.id.favorite_card, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        target.favoriteContainer = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.favorite_container, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        target.favoriteIcon = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        target.ivSoldout = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.ivSoldout, "field 'ivSoldout'"), R.id.ivSoldout, "field 'ivSoldout'", ImageView.class);
        target.soldout = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.soldout, "field 'soldout'"), R.id.soldout, "field 'soldout'", TextView.class);
        target.oldPrice = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.old_price, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
    }

    /**
     * Empty body: no fields are cleared, so views stay referenced from the holder for as long as
     * it lives.
     */
    @Override
    public void unbind() {
    }
}
