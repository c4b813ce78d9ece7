/*
 * Holds the views of one meal-plan row: the meal time and price texts, a combined price text, the
 * top section, the pickup and delivery tabs with their selection bars, and the time and address
 * cards with their labels and icons. The constructor fills them through ButterKnife before
 * MealTimeAdapter binds an item into them.
 */
package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.shawarmahouse.androidapp.R;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

public class MealTimeAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView
    (R.id.meal_time)
    AppCompatTextView mealTime;

    @BindView
    (R.id.price_meal_time)
    AppCompatTextView priceMealTime;

    @BindView
    (R.id.together_price)
    AppCompatTextView togetherPrice;

    @BindView
    (R.id.top_layout)
    ConstraintLayout topLayout;

    @BindView
    (R.id.pickup_label)
    AppCompatTextView pickupLabel;

    @BindView
    (R.id.delivery_label)
    AppCompatTextView deliveryLabel;

    @BindView
    (R.id.type_time)
    MaterialCardView typeTime;

    @BindView
    (R.id.type_time_label)
    AppCompatTextView typeTimeLabel;

    @BindView
    (R.id.type_time_label_image)
    ImageView typeTimeLabelImage;

    @BindView
    (R.id.type_address)
    MaterialCardView typeAddress;

    @BindView
    (R.id.type_address_label)
    AppCompatTextView typeAddressLabel;

    @BindView
    (R.id.type_address_label_image)
    ImageView typeAddressLabelImage;

    @BindView
    (R.id.pickup_label_selection)
    View pickupLabelSelection;

    /**
     * Like pickupLabelSelection, this is typed as a plain View; MealTimeAdapter only toggles its
     * visibility.
     */
    @BindView
    (R.id.delivery_label_selection)
    View deliveryLabelSelection;

    public MealTimeAdapter$ViewHolderData(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
