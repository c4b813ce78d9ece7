/*
 * Shows saved Address objects as selectable rows, each reading the translated "Deliver to" label,
 * the customer's first name and the address label. onCreateViewHolder inflates
 * item_address_delivery into a DeliveryAddressAdapter$ViewHolderData. onBindViewHolder fills that
 * holder from the address at the row's position and attaches a DeliveryAddressClickListener that
 * receives this adapter. The row whose id equals selectedAddressId gets the picked icon.
 */
package com.ixravel.subscription.premade.adapter;

import android.view.LayoutInflater;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;
import app.data.SecurePrefs;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;

import utils.DeviceUtils;

import listeners.DeliveryAddressClickListener;
import listeners.DeliveryAddressListener;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryAddressAdapter extends RecyclerView.Adapter {
    /**
     * The list passed to the constructor is stored as given, and its elements must be Address
     * objects or the cast during binding fails.
     */
    public final List addresses;
    public final Context context;
    public final DeliveryAddressListener listener;

    /**
     * Public and mutable, but a change shows only in rows bound afterwards, because the check icon
     * is set only in onBindViewHolder.
     */
    public String selectedAddressId = "";

    public DeliveryAddressAdapter(Context context, ArrayList categoriesArrayList, DeliveryAddressListener deliveryAddressListener) {
        this.addresses = categoriesArrayList;
        this.context = context;
        this.listener = deliveryAddressListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeliveryAddressAdapter$ViewHolderData viewHolderData = (DeliveryAddressAdapter$ViewHolderData) holder;
        Address address = (Address) this.addresses.get(position);

        String color = DeviceUtils.getPrimaryColorHex(this.context);

        String deliveryToLabel = AppCache.getInstance().translateOrDefault("deliver_to", "Deliver to");
        // A missing or empty label falls back to the translated "Place".
        String label = address.getAttributes().getLabel() == null || address.getAttributes().getLabel().isEmpty() ? AppCache.getInstance().translateOrDefault("place", "Place") : address.getAttributes().getLabel();

        // With first name Lee and label Home, fullLabel is "Lee's Home". The same string is handed
        // to the click listener.
        String fullLabel = SecurePrefs.getInstance().getCustomer().getAttributes().getFirstName() + "'s " + label;
        viewHolderData.addressName.setText(Html.fromHtml("<font color=" + color + ">" +
                deliveryToLabel + "</font>") + " " + fullLabel);

        viewHolderData.addressMain.setOnClickListener(new DeliveryAddressClickListener(this, address, position, fullLabel));

        // Both outcomes set an icon explicitly, so a reused holder that was picked for an earlier
        // address is reset to the empty box.
        boolean isSelected = selectedAddressId.equals(address.getId());
        int checkImageResource = isSelected ? R.drawable.ic_picked_payment_type_svg : R.drawable.ic_rectangle_47;
        viewHolderData.checkImage.setImageResource(checkImageResource);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // inflate the address item layout
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_address_delivery, viewGroup, false);
        return new DeliveryAddressAdapter$ViewHolderData(view);
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }
}
