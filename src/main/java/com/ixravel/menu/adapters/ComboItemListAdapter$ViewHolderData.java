/*
 * View holder for one combo item card: its card, image, name-and-price label and selected check
 * mark. The constructor binds the four fields through ButterKnife, which fills them by id. The
 * fields stay package-private so the binding class can assign them.
 */
package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

public class ComboItemListAdapter$ViewHolderData extends RecyclerView.ViewHolder{
    @BindView
    (R.id.mainCard)
    CardView mainCard;
    @BindView
    (R.id.imageModifierItem)
    ImageView imageModifierItem;
    @BindView
    (R.id.mealSizeLabel)
    TextView mealSizeLabel;
    @BindView
    (R.id.checkSelected)
    ImageView checkSelected;



    public ComboItemListAdapter$ViewHolderData(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
