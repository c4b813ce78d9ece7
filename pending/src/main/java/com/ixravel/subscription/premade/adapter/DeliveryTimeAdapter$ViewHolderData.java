package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

public class DeliveryTimeAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView
    ImageView indicatorImage;

    @BindView
    AppCompatTextView time;

    @BindView
    ImageView checkImage;

    @BindView
    MaterialCardView timeMain;

    /**
     * Holds one time-slot row: the card, the time text, the availability dot and the check mark.
     */
    public DeliveryTimeAdapter$ViewHolderData(View view) {
        super(view);
        // After this call the fields are filled by the matching _ViewBinding class, so they must
        // not be touched before it.
        ButterKnife.a(view, this);
    }
}
