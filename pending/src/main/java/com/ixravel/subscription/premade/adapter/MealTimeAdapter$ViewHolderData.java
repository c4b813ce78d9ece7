package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

public class MealTimeAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView
    AppCompatTextView mealTime;

    @BindView
    AppCompatTextView priceMealTime;

    @BindView
    AppCompatTextView togetherPrice;

    @BindView
    ConstraintLayout topLayout;

    @BindView
    AppCompatTextView pickupLabel;

    @BindView
    AppCompatTextView deliveryLabel;

    @BindView
    MaterialCardView typeTime;

    @BindView
    AppCompatTextView typeTimeLabel;

    @BindView
    ImageView typeTimeLabelImage;

    @BindView
    MaterialCardView typeAddress;

    @BindView
    AppCompatTextView typeAddressLabel;

    @BindView
    ImageView typeAddressLabelImage;

    @BindView
    View pickupLabelSelection;

    @BindView
    View deliveryLabelSelection;

    /**
     * Holds one meal-plan row with a pickup and a delivery tab and two setting cards, one for time
     * and one for the address or branch, that both modes share.
     */
    public MealTimeAdapter$ViewHolderData(View view) {
        super(view);
        // All fields, including the two plain View selection bars, are assigned by the matching
        // _ViewBinding class inside this call.
        ButterKnife.a(view, this);
    }
}
