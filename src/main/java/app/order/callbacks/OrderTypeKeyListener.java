/*
 * Consumes the back key on the order-type fragment's view while the fragment requires an order
 * type and AppCache still holds OrderType.NONE.
 */
package app.order.callbacks;

import android.view.KeyEvent;
import android.view.View;

import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;

import app.data.AppCache;

public final class OrderTypeKeyListener implements View.OnKeyListener {
    public final OrderTypeFragment fragment;

    public OrderTypeKeyListener(OrderTypeFragment orderTypeFragment) {
        this.fragment = orderTypeFragment;
    }

    /**
     * Returning true stops the back press from reaching other handlers; key-up events and all
     * other keys return false and pass through.
     */
    @Override
    public final boolean onKey(View view, int n2, KeyEvent keyEvent) {
        // consumes the back key while no order type has been chosen yet
        return keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && n2 == KeyEvent.KEYCODE_BACK
                && this.fragment.orderTypeRequired && AppCache.getInstance().getOrderType() == OrderType.NONE;
    }
}
