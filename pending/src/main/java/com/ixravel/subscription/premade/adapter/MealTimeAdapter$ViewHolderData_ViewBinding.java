package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class MealTimeAdapter$ViewHolderData_ViewBinding implements Unbinder {
    /**
     * Every field is required, so the item_meal_plan layout must hold all fourteen ids, and each
     * of those views must have the cast type.
     */
    public MealTimeAdapter$ViewHolderData_ViewBinding(MealTimeAdapter$ViewHolderData viewHolderData, View view) {
        viewHolderData.mealTime = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.meal_time, view, "field 'mealTime'"), R.id.meal_time, "field 'mealTime'", AppCompatTextView.class);
        viewHolderData.priceMealTime = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.price_meal_time, view, "field 'priceMealTime'"), R.id.price_meal_time, "field 'priceMealTime'", AppCompatTextView.class);
        viewHolderData.topLayout = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.top_layout, view, "field 'topLayout'"), R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
        viewHolderData.pickupLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.pickup_label, view, "field 'pickupLabel'"), R.id.pickup_label, "field 'pickupLabel'", AppCompatTextView.class);
        viewHolderData.deliveryLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery_label, view, "field 'deliveryLabel'"), R.id.delivery_label, "field 'deliveryLabel'", AppCompatTextView.class);
        // Both cards are reused for pickup and for delivery. Only their labels and icons change
        // with the mode, so one id serves each mode.
        viewHolderData.typeTime = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.type_time, view, "field 'typeTime'"), R.id.type_time, "field 'typeTime'", MaterialCardView.class);
        viewHolderData.typeTimeLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.type_time_label, view, "field 'typeTimeLabel'"), R.id.type_time_label, "field 'typeTimeLabel'", AppCompatTextView.class);
        viewHolderData.typeTimeLabelImage = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.type_time_label_image, view, "field 'typeTimeLabelImage'"), R.id.type_time_label_image, "field 'typeTimeLabelImage'", ImageView.class);
        viewHolderData.typeAddress = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.type_address, view, "field 'typeAddress'"), R.id.type_address, "field 'typeAddress'", MaterialCardView.class);
        viewHolderData.typeAddressLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.type_address_label, view, "field 'typeAddressLabel'"), R.id.type_address_label, "field 'typeAddressLabel'", AppCompatTextView.class);
        viewHolderData.typeAddressLabelImage = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.type_address_label_image, view, "field 'typeAddressLabelImage'"), R.id.type_address_label_image, "field 'typeAddressLabelImage'", ImageView.class);
        // The together price view is looked up here too, so the layout needs it even though rows
        // not marked together always hide it.
        viewHolderData.togetherPrice = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.together_price, view, "field 'togetherPrice'"), R.id.together_price, "field 'togetherPrice'", AppCompatTextView.class);
        // The selection bars are kept as plain View with no cast, because the code only changes
        // their visibility.
        viewHolderData.pickupLabelSelection = ViewBinder.findRequiredView(R.id.pickup_label_selection, view, "field 'pickupLabelSelection'");
        viewHolderData.deliveryLabelSelection = ViewBinder.findRequiredView(R.id.delivery_label_selection, view, "field 'deliveryLabelSelection'");
    }
}
