/*
 * Row holder for the category cards of HomeMenuCategoryAdapter, with its title, image, card and
 * shimmer loader views bound by ButterKnife at creation.
 */
package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;

public class NewHomeMenuAdapter$ViewHolderData extends RecyclerView.ViewHolder {


    @BindView(R.id.tab_title)
    TextView itemName;

    @BindView(R.id.tab_image)
    ImageView itemImage;


    @BindView(R.id.category_image_card)
    CardView mainItem;

    @BindView(R.id.loader)
    ShimmerFrameLayout loader;


    public NewHomeMenuAdapter$ViewHolderData(View itemView) {
        super(itemView);
        // Binding in the constructor sets every view field before onBindViewHolder or
        // ImageLoadListener reads it.
        ButterKnife.bind(this, itemView);
    }


}
