/*
 * Renders each MealPlanItem as a row where the user picks store pickup or delivery, then sets a
 * time and either a branch or an address. onBindViewHolder first chooses between the combined
 * layout, where allTogether hides the top section and shows one shared price, and the per-meal
 * layout. It then highlights the active tab in the primary color and fills the time and address
 * cards with either a "SET TO" value or a prompt. Every row gets four MealTimeClickListeners that
 * carry this adapter, the item, its position and a distinct code.
 */
package com.ixravel.subscription.premade.adapter;

import translation.TranslationHelper;
import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;

import app.util.PriceFormatter;

import company.tap.gosellapi.R;

import utils.DeviceUtils;

import listeners.MealTimeClickListener;
import listeners.MealTimeListener;
import models.MealPlanItem;

import java.util.ArrayList;
import java.util.List;

public final class MealTimeAdapter extends RecyclerView.Adapter {
    /**
     * Elements must be MealPlanItem objects, or the cast in onBindViewHolder fails. The list is
     * stored as given.
     */
    public final List items;
    public final Context context;
    public final MealTimeListener listener;

    public MealTimeAdapter(Context context, ArrayList cartItems, MealTimeListener listener) {
        this.items = cartItems;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MealTimeAdapter$ViewHolderData viewHolderData = (MealTimeAdapter$ViewHolderData) holder;
        MealPlanItem item = (MealPlanItem) this.items.get(position);

        // Both branches set topLayout and togetherPrice visibility explicitly because holders are
        // reused. A row last bound as combined must not keep its hidden top section when rebound
        // as a per-meal item.
        if (item.allTogether) {
            // type together
            viewHolderData.topLayout.setVisibility(View.GONE);

            if (!item.isPickup) {
                viewHolderData.togetherPrice.setVisibility(View.VISIBLE);
                // If PriceFormatter.formatPrice returns "12.00", the text reads "+12.00
                // sr/delivery". The suffix is fixed text and is not translated.
                viewHolderData.togetherPrice.setText("+" + PriceFormatter.formatPrice(item.togetherPrice) + " sr/delivery");
            } else {
                viewHolderData.togetherPrice.setVisibility(View.GONE);
            }
        } else {
            // The combined branch never touches mealTime or priceMealTime; it hides topLayout
            // instead.
            viewHolderData.mealTime.setText(item.mealTime);

            if (item.isPickup) {
                viewHolderData.priceMealTime.setVisibility(View.GONE);
            } else {
                viewHolderData.priceMealTime.setVisibility(View.VISIBLE);
                viewHolderData.priceMealTime.setText("+" + PriceFormatter.formatPrice(item.price) + " sr/delivery");
            }

            viewHolderData.topLayout.setVisibility(View.VISIBLE);
            viewHolderData.togetherPrice.setVisibility(View.GONE);
        }

        TranslationHelper.setTranslatedText("store_pickup", "STORE PICKUP", viewHolderData.pickupLabel);
        TranslationHelper.setTranslatedText("delivery", "DELIVERY", viewHolderData.deliveryLabel);

        // Color.parseColor below throws IllegalArgumentException if this string is not in a format
        // it accepts.
        String color = DeviceUtils.getPrimaryColorHex(this.context);
        String labelBuilder;

        // handle pickup or delivery
        if (item.isPickup) {
            // With isPickup set, the pickup tab is highlighted and delivery is dimmed. The else
            // branch mirrors this, so each bind leaves exactly one selection bar visible.
            viewHolderData.pickupLabelSelection.setVisibility(View.VISIBLE);
            viewHolderData.pickupLabel.setTextColor(Color.parseColor(color));

            viewHolderData.deliveryLabelSelection.setVisibility(View.GONE);
            // The unqualified R is the imported company.tap.gosellapi class and is used only for
            // the silver color; layouts and drawables name the app's R in full.
            viewHolderData.deliveryLabel.setTextColor(context.getResources().getColor(R.color.silver));

            // handle pickup time
            if (item.hasPickupTime) {
                // With pickupTime 10:30 and set_to falling back to its default, the card reads
                // "SET TO 10:30". Otherwise it shows the add icon with a SET PICKUP TIME prompt.
                viewHolderData.typeTimeLabelImage.setImageResource(com.shawarmahouse.androidapp.R.drawable.ic_order_type_time_and_location_already_set_svg);
                labelBuilder = AppCache.getInstance().translateOrDefault("set_to", "SET TO") + " " + item.pickupTime;

                viewHolderData.typeTimeLabel.setText(labelBuilder);
            } else {
                viewHolderData.typeTimeLabelImage.setImageResource(com.shawarmahouse.androidapp.R.drawable.ic_add_main_dish_snack_drink_svg);
                labelBuilder = AppCache.getInstance().translateOrDefault("set_pickup_time", "SET PICKUP TIME");

                viewHolderData.typeTimeLabel.setText(labelBuilder);
            }

            // handle pickup branch
            if (!item.hasBranch) {
                // The condition is negated here, so the prompt case comes first, unlike the time
                // check above.
                viewHolderData.typeAddressLabelImage.setImageResource(com.shawarmahouse.androidapp.R.drawable.ic_add_main_dish_snack_drink_svg);
                labelBuilder = AppCache.getInstance().translateOrDefault("set_pickup_branch", "SET PICKUP BRANCH");

                viewHolderData.typeAddressLabel.setText(labelBuilder);
            } else {
                viewHolderData.typeAddressLabelImage.setImageResource(com.shawarmahouse.androidapp.R.drawable.ic_order_type_time_and_location_already_set_svg);
                // The branch name is wrapped in double quotes, for example SET TO "Main".
                labelBuilder = AppCache.getInstance().translateOrDefault("set_to", "SET TO") + " \"" + item.branchName + "\"";

                viewHolderData.typeAddressLabel.setText(labelBuilder);
            }

        } else {
            viewHolderData.deliveryLabelSelection.setVisibility(View.VISIBLE);
            viewHolderData.deliveryLabel.setTextColor(Color.parseColor(color));

            viewHolderData.pickupLabelSelection.setVisibility(View.GONE);
            viewHolderData.pickupLabel.setTextColor(context.getResources().getColor(R.color.silver));

            // handle delivery time
            if (item.hasDeliveryTime) {
                // Delivery uses hasDeliveryTime and deliveryTime the same way pickup uses its time
                // fields, with the same two icons.
                viewHolderData.typeTimeLabelImage.setImageResource(com.shawarmahouse.androidapp.R.drawable.ic_order_type_time_and_location_already_set_svg);
                labelBuilder = AppCache.getInstance().translateOrDefault("set_to", "SET TO") + " " + item.deliveryTime;

                viewHolderData.typeTimeLabel.setText(labelBuilder);
            } else {
                viewHolderData.typeTimeLabelImage.setImageResource(com.shawarmahouse.androidapp.R.drawable.ic_add_main_dish_snack_drink_svg);
                labelBuilder = AppCache.getInstance().translateOrDefault("set_delivery_time", "SET DELIVERY TIME");

                viewHolderData.typeTimeLabel.setText(labelBuilder);
            }

            // handle delivery address
            if (!item.hasDeliveryAddress) {
                viewHolderData.typeAddressLabelImage.setImageResource(com.shawarmahouse.androidapp.R.drawable.ic_add_main_dish_snack_drink_svg);
                labelBuilder = AppCache.getInstance().translateOrDefault("set_delivery_address", "SET DELIVERY ADDRESS");

                viewHolderData.typeAddressLabel.setText(labelBuilder);
            } else {
                viewHolderData.typeAddressLabelImage.setImageResource(com.shawarmahouse.androidapp.R.drawable.ic_order_type_time_and_location_already_set_svg);
                // A delivery address is quoted like a branch name, for example SET TO "Office".
                labelBuilder = AppCache.getInstance().translateOrDefault("set_to", "SET TO") + " \"" + item.deliveryAddress + "\"";

                viewHolderData.typeAddressLabel.setText(labelBuilder);
            }
        }

        // The four listeners differ only in their final code: 0 on the time card, 1 on the address
        // card, 2 on the pickup tab and 3 on the delivery tab. New listeners are created on every
        // bind, so they carry the current item and position.
        viewHolderData.typeTime.setOnClickListener(new MealTimeClickListener(this, item, position, 0));
        viewHolderData.typeAddress.setOnClickListener(new MealTimeClickListener(this, item, position, 1));
        viewHolderData.pickupLabel.setOnClickListener(new MealTimeClickListener(this, item, position, 2));
        viewHolderData.deliveryLabel.setOnClickListener(new MealTimeClickListener(this, item, position, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // inflate the meal plan item layout
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.shawarmahouse.androidapp.R.layout.item_meal_plan, viewGroup, false);
        return new MealTimeAdapter$ViewHolderData(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
