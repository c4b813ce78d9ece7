package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class DeliveryAddressAdapter$ViewHolderData_ViewBinding implements Unbinder {
    /**
     * Each view is looked up by id in the row and cast to the field type, so a layout lacking an
     * id or holding a different widget type fails here, not at bind time.
     */
    public DeliveryAddressAdapter$ViewHolderData_ViewBinding(DeliveryAddressAdapter$ViewHolderData viewHolderData, View view) {
        // The card is bound first because onBindViewHolder attaches the click listener to it.
        viewHolderData.addressMain = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.address_main, view, "field 'addressMain'"), R.id.address_main, "field 'addressMain'", MaterialCardView.class);
        viewHolderData.checkImage = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.check_image, view, "field 'checkImage'"), R.id.check_image, "field 'checkImage'", ImageView.class);
        viewHolderData.addressName = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.address_name, view, "field 'addressName'"), R.id.address_name, "field 'addressName'", AppCompatTextView.class);
    }
}
