/*
 * Drives one RecyclerView with one of three row kinds, picked once at construction by viewType and
 * not per row. Types 0 and 1 read from the same object, cast to OrderMapView and then to
 * CheckoutPresenter: type 0 binds its cartItems as MenuItem rows in OrderMenuItemViewHolder, and
 * type 1 binds its menuItems as OrderHistory rows in OrderViewHolder. Any other type treats data
 * as a List of OrderModifierItem and fills the modifier holder's text views directly with a price
 * and a name-with-quantity label. getItemCount, onCreateViewHolder and onBindViewHolder all switch
 * on the same field, so their cases must stay in step.
 */
package com.ixravel.history.adapters;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.order.CheckoutPresenter;
import app.order.OrderMapView;

import app.util.PriceFormatter;

import com.shawarmahouse.androidapp.R;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import java.util.List;

public final class OrderItemsAdapter extends RecyclerView.Adapter
{
    /**
     * Its runtime type must match viewType: a CheckoutPresenter for 0 and 1 and a List for
     * anything else, or the casts below throw ClassCastException.
     */
    public final Object data;
    // Selects what this adapter shows: 0 order menu items, 1 order history, otherwise modifier prices
    public final int viewType;
    public final Context context;

    public OrderItemsAdapter(Context context, Object obj, int i) {
        super();
        this.viewType = i;
        this.context = context;
        this.data = obj;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        int i = this.viewType;
        Object obj = this.data;
        switch (i) {
            case 0:
                return ((CheckoutPresenter) ((OrderMapView) obj)).cartItems.size();
            case 1:
                return ((CheckoutPresenter) ((OrderMapView) obj)).menuItems.size();
            default:
                return ((List) obj).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object obj = this.context;
        // The RecyclerView viewType argument is ignored; getItemViewType is not overridden, so
        // every row uses the layout chosen by the field.
        switch (this.viewType) {
            case 0:
                return new OrderMenuItemViewHolder((Context) obj, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_menu_item, parent, false));
            case 1:
                // OrderViewHolder also receives data as an OrderMapView along with the inflated
                // row.
                return new OrderViewHolder((Context) obj, (OrderMapView) this.data, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
            default:
                return new OrderModifierPriceAdapter$ModifierItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifiers_order, parent, false));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                ((OrderMenuItemViewHolder) holder).bind((MenuItem) ((CheckoutPresenter) ((OrderMapView) this.data)).cartItems.get(position));
                return;
            case 1:
                ((OrderViewHolder) holder).bind((OrderHistory) ((CheckoutPresenter) ((OrderMapView) this.data)).menuItems.get(position));
                return;
            default:
                OrderModifierItem orderModifierItem = (OrderModifierItem) ((List) this.data).get(position);
                OrderModifierPriceAdapter$ModifierItemViewHolder orderModifierPriceAdapter$ModifierItemViewHolder = (OrderModifierPriceAdapter$ModifierItemViewHolder) holder;
                // The price goes through PriceFormatter and then String.valueOf; the label
                // resource receives the name and the quantity as its two format arguments.
                String priceTxt = String.valueOf(PriceFormatter.formatPrice(orderModifierItem.getAttributes().getPrice()));
                orderModifierPriceAdapter$ModifierItemViewHolder.modifierPrice.setText(priceTxt);
                orderModifierPriceAdapter$ModifierItemViewHolder.txtModifierLabel.setText(this.context.getString(R.string.modifier_name_with_quantity_text, orderModifierItem.getAttributes().getName(), String.valueOf(orderModifierItem.getAttributes().getQuantity())));
                return;
        }
    }
}
