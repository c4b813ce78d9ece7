/*
 * Fills a DeliveryAddressAdapter$ViewHolderData from its row view by finding each id, checking the
 * view's type and storing it in the matching field.
 */
package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class DeliveryAddressAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public DeliveryAddressAdapter$ViewHolderData_ViewBinding(DeliveryAddressAdapter$ViewHolderData viewHolderData, View view) {
        // findRequiredView fails when the layout lacks the id, and castView fails when the view
        // there has another type; the quoted field name labels that failure, so every id here must
        // exist in item_address_delivery.
        viewHolderData.addressMain = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.address_main, "field 'addressMain'"), R.id.address_main, "field 'addressMain'", MaterialCardView.class);
        viewHolderData.checkImage = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.check_image, "field 'checkImage'"), R.id.check_image, "field 'checkImage'", ImageView.class);
        viewHolderData.addressName = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.address_name, "field 'addressName'"), R.id.address_name, "field 'addressName'", AppCompatTextView.class);
    }

    /**
     * Does nothing, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
