package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class DeliveryTimeAdapter$ViewHolderData_ViewBinding implements Unbinder {
    /**
     * Each required view is looked up and cast, so a missing id or a different widget type in the
     * row layout fails when the holder is created.
     */
    public DeliveryTimeAdapter$ViewHolderData_ViewBinding(DeliveryTimeAdapter$ViewHolderData viewHolderData, View view) {
        viewHolderData.timeMain = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.time_main, view, "field 'timeMain'"), R.id.time_main, "field 'timeMain'", MaterialCardView.class);
        viewHolderData.checkImage = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.check_image, view, "field 'checkImage'"), R.id.check_image, "field 'checkImage'", ImageView.class);
        viewHolderData.indicatorImage = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.indicator_image, view, "field 'indicatorImage'"), R.id.indicator_image, "field 'indicatorImage'", ImageView.class);
        // The time id comes from another module's R class, so a layout must use that same id for
        // this lookup to find the text view.
        viewHolderData.time = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.time, view, "field 'time'"), org.koin.android.R.id.time, "field 'time'", AppCompatTextView.class);
    }
}
