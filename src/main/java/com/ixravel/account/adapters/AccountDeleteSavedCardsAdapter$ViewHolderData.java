/*
 * Holds the views of one item_payment_card row for DeletableCardsAdapter. ButterKnife.bind in the
 * constructor fills the five package-private fields, which the adapter then reads directly.
 */
package com.ixravel.account.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

public class AccountDeleteSavedCardsAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView(R.id.btn_delete)
    ImageView btnDelete;

    @BindView(R.id.iv_card)
    ImageView ivCard;

    @BindView(R.id.iv_selected)
    ImageView ivSelected;

    @BindView(R.id.main)
    ConstraintLayout main;

    @BindView(R.id.tv_number)
    TextView number;

    public AccountDeleteSavedCardsAdapter$ViewHolderData(View itemView) {
        super(itemView);

        // Until this runs, every annotated field is null.
        ButterKnife.bind(this, itemView);
    }
}
