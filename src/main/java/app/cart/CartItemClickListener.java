/*
 * Handles clicks on a cart row: the action code chosen at construction picks one presenter call,
 * made with the row's current adapter position. Cases 0 and 1 call updateItemQuantity with true
 * and false, and case 2 calls removeItem. Any other code logs an analytics event and passes the
 * position to the view's setCartBadge.
 */
package app.cart;

import android.view.View;

import com.ixravel.cart.views.CartMenuItemViewHolder;

import analytics.Analytics;
import app.order2.CartPresenter;

public final class CartItemClickListener implements View.OnClickListener {
    public final int action;

    public final CartMenuItemViewHolder holder;

    public CartItemClickListener(int n, CartMenuItemViewHolder holder) {
        this.action = n;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position;
        switch (action) {
            case 0: {
                CartMenuItemViewHolder itemHolder = this.holder;
                // The position is read at click time, so it follows rows that have moved. If the
                // holder is not bound, it is RecyclerView.NO_POSITION (-1), which is passed on
                // unchecked.
                position = itemHolder.getAdapterPosition();
                ((CartPresenter) itemHolder.presenter).updateItemQuantity(position, true);

                break;
            }
            case 1: {
                CartMenuItemViewHolder itemHolder = this.holder;
                position = itemHolder.getAdapterPosition();
                ((CartPresenter) itemHolder.presenter).updateItemQuantity(position, false);
                break;
            }
            case 2: {
                CartMenuItemViewHolder removeHolder = this.holder;
                int removeAdapter = removeHolder.getAdapterPosition();
                ((CartPresenter) removeHolder.presenter).removeItem(removeAdapter, false);
                break;
            }
            default: {
                CartMenuItemViewHolder innerHolder = this.holder;
                position = innerHolder.getAdapterPosition();
                CartPresenter cartPresenter = (CartPresenter) innerHolder.presenter;
                Analytics.logEvent("edit_item_from_cart");
                cartPresenter.view.setCartBadge(position);
                break;
            }
        }
    }
}
