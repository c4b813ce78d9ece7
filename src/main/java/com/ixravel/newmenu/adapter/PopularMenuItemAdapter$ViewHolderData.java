/*
 * Row holder for PopularMenuAdapter cards. It holds the image and its shimmer loader, name, price,
 * old price, card container, favorite controls and add button, all bound by ButterKnife in the
 * constructor.
 */
package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class PopularMenuItemAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView(R.id.loader)
    ShimmerFrameLayout loader;

    @BindView(R.id.image_item)
    ImageView image;

    @BindView(R.id.item_name)
    TextView name;

    @BindView(R.id.item_price)
    TextView price;

    @BindView(R.id.old_price)
    TextView oldPrice;

    /**
     * This ID, like the add button's, is taken from an R class of another package; the row layout
     * must contain a view with that same ID.
     */
    @BindView(company.tap.gosellapi.R.id.container)
    MaterialCardView container;

    //favorite
    @BindView(R.id.favorite_container)
    RelativeLayout favoriteContainer;
    /**
     * favoriteCard is shown or hidden per item, favoriteContainer receives the tap listener, and
     * favoriteIcon gets the heart image and tint.
     */
    @BindView(R.id.favorite_card)
    FrameLayout favoriteCard;
    @BindView(R.id.favorite_icon)
    ImageView favoriteIcon;

    @BindView(R.id.menuItemBottomButtons)
    ConstraintLayout menuItemBottomButtons;

    @BindView(org.koin.android.R.id.add)
    TextView addToBag;

    public PopularMenuItemAdapter$ViewHolderData(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


}
