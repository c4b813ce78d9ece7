package androidx.appcompat.widget;

import android.view.View;

import com.ixravel.order.views.OrderTypeFragment;

import app.delivery.StoreSelectionPresenter;
import stores.StoreAdapter;

/**
 * Click listener whose kind says what was tapped. Kind 7: the order-type screen's confirm button
 * (OrderTypeAction kind 4; first is the activity, second the fragment) takes the store selected
 * in the shown list (pickup or delivery stores) as the order's store.
 */
public final class c_2 implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public c_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OrderTypeFragment fragment = (OrderTypeFragment) second;
        StoreAdapter adapter = fragment.getPickupMode() ? fragment.getPickupStoreAdapter() : fragment.getStoreAdapter();
        int position = adapter != null ? adapter.selectedPosition : -1;
        ((StoreSelectionPresenter) fragment.orderPresenter).selectStore(position, false);
    }
}
