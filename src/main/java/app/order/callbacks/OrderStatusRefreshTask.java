package app.order.callbacks;

import com.ixravel.order.views.OrderStatusActivity;

import app.delivery.StoreSelectionPresenter;

/**
 * Posted task that reloads order details; the activity's presenter must be a
 * StoreSelectionPresenter.
 */
public final class OrderStatusRefreshTask implements Runnable {

    public final OrderStatusActivity activity;

    public OrderStatusRefreshTask(final OrderStatusActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        ((StoreSelectionPresenter) activity.presenter).loadOrderDetails();
    }
}
