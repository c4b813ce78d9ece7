/*
 * Fills a DeliveryTimeAdapter$ViewHolderData from its row view by finding each required id and
 * casting it to the field's type.
 */
package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class DeliveryTimeAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public DeliveryTimeAdapter$ViewHolderData_ViewBinding(DeliveryTimeAdapter$ViewHolderData viewHolderData, View view) {
        // Each lookup fails if item_time_delivery lacks the id or holds a view of another type,
        // and the quoted field name labels that failure.
        viewHolderData.timeMain = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.time_main, "field 'timeMain'"), R.id.time_main, "field 'timeMain'", MaterialCardView.class);
        viewHolderData.checkImage = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.check_image, "field 'checkImage'"), R.id.check_image, "field 'checkImage'", ImageView.class);
        viewHolderData.indicatorImage = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.indicator_image, "field 'indicatorImage'"), R.id.indicator_image, "field 'indicatorImage'", ImageView.class);
        // Uses the same org.koin.android id as the holder's annotation, so the two must stay in
        // step with the layout.
        viewHolderData.time = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.time, "field 'time'"), org.koin.android.R.id.time, "field 'time'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
    }
}
