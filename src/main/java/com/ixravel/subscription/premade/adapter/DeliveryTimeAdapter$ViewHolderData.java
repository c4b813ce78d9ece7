/*
 * Holds the four views of one delivery-time row, the availability indicator, the time text, the
 * check icon and the clickable card, which ButterKnife fills in the constructor.
 */
package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.shawarmahouse.androidapp.R;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

public class DeliveryTimeAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView
    (R.id.indicator_image)
    ImageView indicatorImage;

    /**
     * This id comes from the org.koin.android R class, not the app's, so item_time_delivery must
     * contain a view with it or binding fails.
     */
    @BindView
    (org.koin.android.R.id.time)
    AppCompatTextView time;

    @BindView
    (R.id.check_image)
    ImageView checkImage;

    @BindView
    (R.id.time_main)
    MaterialCardView timeMain;

    public DeliveryTimeAdapter$ViewHolderData(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
