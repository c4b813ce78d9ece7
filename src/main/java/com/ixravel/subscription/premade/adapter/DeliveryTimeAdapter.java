/*
 * Lists delivery time slots as rows whose color, indicator and clickability depend on each
 * DeliveryTimeItem's available flag. onCreateViewHolder inflates item_time_delivery into a
 * DeliveryTimeAdapter$ViewHolderData. onBindViewHolder sets the time text and tap handler, then
 * shows the picked icon on the row at selectedPosition.
 */
package com.ixravel.subscription.premade.adapter;

import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;

import utils.DeviceUtils;

import clicks.CardSelectListener;
import listeners.DeliveryTimeListener;
import models.DeliveryTimeItem;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryTimeAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Context context;
    public final DeliveryTimeListener listener;

    /**
     * No adapter position is negative, so while this is -1 no row shows the picked icon. It is
     * public and takes effect only when rows are rebound.
     */
    public int selectedPosition = -1;

    public DeliveryTimeAdapter(Context context, ArrayList items, DeliveryTimeListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeliveryTimeAdapter$ViewHolderData viewHolderData = (DeliveryTimeAdapter$ViewHolderData) holder;
        DeliveryTimeItem item = (DeliveryTimeItem) this.items.get(position);

        viewHolderData.time.setText(item.time);
        if (item.available) {
            // DeviceUtils.getPrimaryColorHex must return a string that Color.parseColor accepts, or binding
            // throws IllegalArgumentException.
            viewHolderData.time.setTextColor(Color.parseColor(DeviceUtils.getPrimaryColorHex(this.context)));
            viewHolderData.indicatorImage.setImageResource(R.drawable.ic_ellipse_green);

            viewHolderData.timeMain.setOnClickListener(new CardSelectListener(this, item, position, 7));
        } else {
            viewHolderData.time.setTextColor(this.context.getResources().getColor(company.tap.gosellapi.R.color.silver));
            viewHolderData.indicatorImage.setImageResource(R.drawable.ic_ellipse_red);

            // Clearing the listener is needed because a reused holder may still carry the
            // CardSelectListener of an earlier available item. Without this step an unavailable
            // slot would stay tappable.
            viewHolderData.timeMain.setOnClickListener(null);
        }

        // Selection is by index, not by item, so after items are inserted or removed the check
        // stays on the same index until selectedPosition changes.
        int checkImageResource = selectedPosition == position ? R.drawable.ic_picked_payment_type_svg : R.drawable.ic_rectangle_47;
        viewHolderData.checkImage.setImageResource(checkImageResource);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // inflate the time item layout
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_time_delivery, viewGroup, false);
        return new DeliveryTimeAdapter$ViewHolderData(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
