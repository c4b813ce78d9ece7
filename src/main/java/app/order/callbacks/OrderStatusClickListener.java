package app.order.callbacks;

import android.content.Intent;
import android.view.View;

import com.ixravel.order.views.OrderStatusActivity;
import com.ixravel.order.views.OrderTrackActivity;

/**
 * Order status clicks: type 0 goes back, type 1 opens tracking and any other type does nothing.
 */
public final class OrderStatusClickListener implements View.OnClickListener {
    public final int type;
    public final OrderStatusActivity activity;

    public OrderStatusClickListener(OrderStatusActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OrderStatusActivity it;
        switch (this.type) {
            case 0:
                this.activity.onBackPressed();
                break;
            case 1:
                it = this.activity;
                Intent intent = new Intent(it, OrderTrackActivity.class);
                // The tracking screen gets the order only through the "order_id" extra.
                intent.putExtra("order_id", it.orderId);
                it.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
