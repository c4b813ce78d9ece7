/*
 * Looks up the five TextViews of an order summary item row and assigns them to the holder's name,
 * quantity, price, modifierItems and ingredients fields.
 */
package com.ixravel.summary;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class OrderSummaryMenuItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Each id must exist in the row view and be a TextView; otherwise ButterKnife throws an
     * IllegalStateException that names the field.
     */
    public OrderSummaryMenuItemViewHolder_ViewBinding(OrderSummaryMenuItemViewHolder orderSummaryMenuItemViewHolder, View view) {
        orderSummaryMenuItemViewHolder.name = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        orderSummaryMenuItemViewHolder.quantity = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
        orderSummaryMenuItemViewHolder.price = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
        orderSummaryMenuItemViewHolder.modifierItems = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.modifier_items, "field 'modifierItems'"), R.id.modifier_items, "field 'modifierItems'", TextView.class);
        orderSummaryMenuItemViewHolder.ingredients = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.ingredients, "field 'ingredients'"), R.id.ingredients, "field 'ingredients'", TextView.class);
    }

    /**
     * The body is empty, so the holder's fields still reference their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
