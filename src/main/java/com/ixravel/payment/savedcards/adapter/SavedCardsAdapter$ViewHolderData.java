/*
 * Holds the five views of one saved-card row, found in the item view by ButterKnife.bind in the
 * constructor; the fields are package-private so the binding class and the adapter in this package
 * can set and read them.
 */
package com.ixravel.payment.savedcards.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.shawarmahouse.androidapp.R;
import butterknife.ButterKnife;

public class SavedCardsAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView
    (R.id.iv_card)
    ImageView ivCard;
    @BindView
    (R.id.tv_number)
    TextView number;
    @BindView
    (R.id.iv_selected)
    ImageView ivSelected;
    @BindView
    (R.id.btn_delete)
    ImageView btnDelete;
    @BindView
    (R.id.main)
    ConstraintLayout main;

    public SavedCardsAdapter$ViewHolderData(View aView) {
        super(aView);
        ButterKnife.bind(this, aView);
    }

}
