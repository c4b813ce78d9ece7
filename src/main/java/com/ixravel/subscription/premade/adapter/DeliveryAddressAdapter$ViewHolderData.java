/*
 * Holds the three views of one delivery-address row, the check icon, the clickable card and the
 * name text, which DeliveryAddressAdapter fills with data.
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

public class DeliveryAddressAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView
    (R.id.check_image)
    ImageView checkImage;

    @BindView
    (R.id.address_main)
    MaterialCardView addressMain;

    @BindView
    (R.id.address_name)
    AppCompatTextView addressName;

    public DeliveryAddressAdapter$ViewHolderData(View view) {
        super(view);
        // ButterKnife.bind looks up the class whose name is this class's name plus _ViewBinding,
        // so that class's constructor is what fills the three fields.
        ButterKnife.bind(this, view);
    }
}
