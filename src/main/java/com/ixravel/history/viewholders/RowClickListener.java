/*
 * Handles a click on an order-history row or on an order item row, and the action code given at
 * construction decides both what happens and how holder and data are cast. Codes 0, 1 and 2 treat
 * holder as an OrderViewHolder and data as an OrderHistory, reaching the CheckoutPresenter through
 * that holder. Code 0 starts a reorder, 1 and 2 both open the order's details, and any other code
 * toggles the expanded state of an item's modifier list.
 */
package com.ixravel.history.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.OrderHistory;

import app.data.AppCache;

import app.order.CheckoutPresenter;

import analytics.Analytics;

public final class RowClickListener implements View.OnClickListener {

    /**
     * Chosen by whoever builds the listener; codes 0 to 2 need an OrderViewHolder with
     * OrderHistory data, and any other value needs an OrderMenuItemViewHolder with a Boolean[] of
     * at least one element.
     */
    public final int action;

    public final RecyclerView.ViewHolder holder;
    public final Object data;

    public RowClickListener(RecyclerView.ViewHolder holder, Object data, int action) {
        this.action = action;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (action) {

            case 0: {

                // In menu-only mode a notification is shown and the click ends there, so no
                // loading dialog is opened and no fetch starts.
                if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(((OrderViewHolder) holder).reorder.getContext(), AppCache.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment"));
                    return;
                }

                ((BaseActivity) ((OrderViewHolder) holder).itemView.getContext()).showLoadingDialog();
                Analytics.logEvent("re_order_this");
                ((CheckoutPresenter) ((OrderViewHolder) holder).presenter).fetchOrderDetails(
                        ((OrderHistory) data).getId(),
                        ((OrderViewHolder) holder).getAdapterPosition(),
                        false,
                        true
                );

                break;
            }
            case 1: {

                ((CheckoutPresenter) ((OrderViewHolder) holder).presenter).view.showOrderDetails(
                        ((OrderHistory) data)
                );

                break;
            }
            case 2: {

                ((CheckoutPresenter) ((OrderViewHolder) holder).presenter).view.showOrderDetails(
                        ((OrderHistory) data)
                );

                break;
            }
            // Element 0 of the shared array holds the expanded state, so it persists across clicks
            // on the same row. The flag is flipped first and all three views then read the new
            // value; for example false becomes true, which shows the items and the separator and
            // sets the up chevron.
            default: {

                ((Boolean[]) data)[0] = !((Boolean[]) data)[0];

                ((OrderMenuItemViewHolder) holder).modifierItems.setVisibility(((Boolean[]) data)[0] ? View.VISIBLE : View.GONE);

                ((OrderMenuItemViewHolder) holder).modifierLineSeparator.setVisibility(((Boolean[]) data)[0] ? View.VISIBLE : View.GONE);

                ((OrderMenuItemViewHolder) holder).icModifierItemsDropDown.setImageResource(
                        ((Boolean[]) data)[0] ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down
                );
            }
        }
    }
}
