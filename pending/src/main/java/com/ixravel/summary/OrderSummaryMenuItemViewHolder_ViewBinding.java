package com.ixravel.summary;

import a3.ViewBinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

/**
 * Binds the five row views by id. All are required TextViews, so the row layout must define each
 * of them.
 */
public class OrderSummaryMenuItemViewHolder_ViewBinding implements Unbinder {
    public OrderSummaryMenuItemViewHolder_ViewBinding(OrderSummaryMenuItemViewHolder orderSummaryMenuItemViewHolder, View view) {
        orderSummaryMenuItemViewHolder.name = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.name, view, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        orderSummaryMenuItemViewHolder.quantity = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.quantity, view, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
        orderSummaryMenuItemViewHolder.price = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.price, view, "field 'price'"), R.id.price, "field 'price'", TextView.class);
        orderSummaryMenuItemViewHolder.modifierItems = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.modifier_items, view, "field 'modifierItems'"), R.id.modifier_items, "field 'modifierItems'", TextView.class);
        orderSummaryMenuItemViewHolder.ingredients = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.ingredients, view, "field 'ingredients'"), R.id.ingredients, "field 'ingredients'", TextView.class);
    }
}
