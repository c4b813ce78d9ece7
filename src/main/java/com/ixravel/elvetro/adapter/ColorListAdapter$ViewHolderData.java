/*
 * Holds the views of one row in the color list, which MakerColorListAdapter uses for any viewType
 * other than 0; ButterKnife.bind in the constructor fills both fields before a bind reads them.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorListAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView
    (R.id.item_color_constraint)
    FloatingActionButton itemColor;

    @BindView
    (R.id.color_image)
    CircleImageView colorImage;

    public ColorListAdapter$ViewHolderData(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
