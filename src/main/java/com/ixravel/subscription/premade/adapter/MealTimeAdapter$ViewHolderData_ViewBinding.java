/*
 * Fills all fourteen fields of a MealTimeAdapter$ViewHolderData from its row view. Each id is
 * looked up in the inflated item_meal_plan layout and, except for the two selection bars, cast to
 * the field's declared type.
 */
package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class MealTimeAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public MealTimeAdapter$ViewHolderData_ViewBinding(MealTimeAdapter$ViewHolderData viewHolderData, View view) {
        // findRequiredView fails when the layout lacks the id, and castView fails when the view
        // there has another type; the quoted field name is used in that failure message.
        viewHolderData.mealTime = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.meal_time, "field 'mealTime'"), R.id.meal_time, "field 'mealTime'", AppCompatTextView.class);
        viewHolderData.priceMealTime = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.price_meal_time, "field 'priceMealTime'"), R.id.price_meal_time, "field 'priceMealTime'", AppCompatTextView.class);
        viewHolderData.topLayout = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.top_layout, "field 'topLayout'"), R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
        viewHolderData.pickupLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.pickup_label, "field 'pickupLabel'"), R.id.pickup_label, "field 'pickupLabel'", AppCompatTextView.class);
        viewHolderData.deliveryLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.delivery_label, "field 'deliveryLabel'"), R.id.delivery_label, "field 'deliveryLabel'", AppCompatTextView.class);
        // The two cards are the views MealTimeAdapter gives click codes 0 and 1. Their label and
        // icon children are bound separately so the adapter can change text and image
        // independently.
        viewHolderData.typeTime = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.type_time, "field 'typeTime'"), R.id.type_time, "field 'typeTime'", MaterialCardView.class);
        viewHolderData.typeTimeLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.type_time_label, "field 'typeTimeLabel'"), R.id.type_time_label, "field 'typeTimeLabel'", AppCompatTextView.class);
        viewHolderData.typeTimeLabelImage = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.type_time_label_image, "field 'typeTimeLabelImage'"), R.id.type_time_label_image, "field 'typeTimeLabelImage'", ImageView.class);
        viewHolderData.typeAddress = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.type_address, "field 'typeAddress'"), R.id.type_address, "field 'typeAddress'", MaterialCardView.class);
        viewHolderData.typeAddressLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.type_address_label, "field 'typeAddressLabel'"), R.id.type_address_label, "field 'typeAddressLabel'", AppCompatTextView.class);
        viewHolderData.typeAddressLabelImage = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.type_address_label_image, "field 'typeAddressLabelImage'"), R.id.type_address_label_image, "field 'typeAddressLabelImage'", ImageView.class);
        // The order of these lookups has no effect, since each one reads the view tree on its own
        // and writes a different field.
        viewHolderData.togetherPrice = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.together_price, "field 'togetherPrice'"), R.id.together_price, "field 'togetherPrice'", AppCompatTextView.class);
        // The selection bars are stored as plain View, so they skip castView and any view type at
        // these ids is accepted.
        viewHolderData.pickupLabelSelection = Utils.findRequiredView(view, R.id.pickup_label_selection, "field 'pickupLabelSelection'");
        viewHolderData.deliveryLabelSelection = Utils.findRequiredView(view, R.id.delivery_label_selection, "field 'deliveryLabelSelection'");
    }

    /**
     * Leaves the fields as they are; nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
