package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ComboItemListAdapter$ViewHolderData extends RecyclerView.ViewHolder{
    @BindView
    CardView mainCard;
    @BindView
    ImageView imageModifierItem;
    @BindView
    TextView mealSizeLabel;
    @BindView
    ImageView checkSelected;



    public ComboItemListAdapter$ViewHolderData(View view) {
        super(view);
        ButterKnife.a(view, this);
    }
}
