package app.order.callbacks;

import android.content.Intent;
import android.view.View;

import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderCompleteActivity;
import com.ixravel.order.views.OrderTrackActivity;

import app.api.ApiHeaders;
import app.delivery.OrderCallback;
import app.delivery.StoreSelectionPresenter;
import app.api2.SoloApi;
import api.OrderApi;

/**
 * One listener for two screens. Types 0 and 1 require an OrderTrackActivity, and other types
 * require an OrderCompleteActivity, or the cast throws.
 */
public final class OrderTrackClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public OrderTrackClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity it;
        switch (this.type) {
            case 0:
                ((OrderTrackActivity) this.activity).onBackPressed();
                break;
            case 1:
                it = (OrderTrackActivity) this.activity;
                ((OrderTrackActivity) it).showLoadingDialog();
                StoreSelectionPresenter storePresenter = (StoreSelectionPresenter) ((OrderTrackActivity) it).presenter;
                // Without order details, no cancel request is sent, yet the loading dialog shown
                // above stays up.
                if (storePresenter.orderDetails != null) {
                    SoloApi api = SoloApi.createCustomerApi();
                    String orderId = storePresenter.orderDetails.getId();
                    OrderCallback orderCallback = new OrderCallback(storePresenter, 6);
                    api.enqueue(((OrderApi) api.service).cancelOrder(ApiHeaders.instance.getJsonHeaders(), orderId), orderCallback);
                }
                break;
            default:
                // Starts the main screen and finishes this one so that back does not return to the
                // completed order.
                it = (OrderCompleteActivity) this.activity;
                Intent intent = new Intent(it, MainActivity.class);
                it.startActivity(intent);
                it.finish();
                break;

        }
    }
}
