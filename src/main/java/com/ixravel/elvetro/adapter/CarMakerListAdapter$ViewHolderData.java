/*
 * Holds the views of one row in the car maker list, which MakerColorListAdapter fills when its
 * viewType is 0. The constructor hands the row to ButterKnife, which sets the four annotated
 * fields by id before any bind reads them.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class CarMakerListAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView
    (R.id.item_maker_constraint)
    FloatingActionButton itemContainer;

    @BindView
    (R.id.other_layout)
    LinearLayout otherLayout;
    @BindView
    (R.id.other_label)
    TextView otherLabel;

    @BindView
    (R.id.color_image)
    CircleImageView colorImage;

    public CarMakerListAdapter$ViewHolderData(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
