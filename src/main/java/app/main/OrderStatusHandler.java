/*
 * Kotlin Function1 invoked with realtime order-status messages, with its target presenter and
 * behaviour picked by an integer mode set at construction. Mode 0 serves the main-screen
 * OrderPresenter: it watches the latest order until its sequence reaches ARRIVED_AT_CUSTOMER, may
 * then start the rating check, and stops all order channels. Any other mode serves
 * StoreSelectionPresenter, updating status and history on each message and looking up the driver
 * while delivery is under way. Each message's data must be JSON with an "order" object; parse
 * failures are printed and the message is otherwise ignored.
 */
package app.main;

import api.OrderApi;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;
import app.delivery.OrderCallback;
import app.delivery.OrderView;
import app.delivery.StoreSelectionPresenter;
import app.realtime.OrderChannels;
import app.ui.BasePresenter;

import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;

import io.ably.lib.types.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderStatusHandler implements Function1 {
    public final int mode;
    public final BasePresenter target;

    public OrderStatusHandler(BasePresenter target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unitValue = Unit.INSTANCE;
        BasePresenter basePresenter = this.target;
        int i2 = 0;
        switch (i) {
            case 0:
                Message message = (Message) obj;
                // The cast requires mode 0 to be built with an OrderPresenter, as
                // PresenterCallback mode 2 does when it subscribes.
                OrderPresenter orderPresenter = (OrderPresenter) basePresenter;
                try {
                    OrderData orderData = OrderData.parse(new JSONObject(message.data.toString()).getJSONObject("order"));
                    // Sequences below ARRIVED_AT_CUSTOMER leave the subscription in place, so
                    // later messages are handled the same way.
                    if (orderData.getOrderStatus().getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                        if (orderData.getOrderStatus().getSequence() <= OrderStatusType.FINISHED.getValue()) {
                            // The "OrderRatings" preference defaults to true. Once
                            // PresenterCallback mode 5 sets it to false, this check no longer
                            // requests ratings.
                            if (AppCache.getInstance().prefs.getBoolean("OrderRatings", true) && orderPresenter.order != null) {
                                SoloApi soloApiCreateCustomerApi = SoloApi.createCustomerApi();
                                OrderHistory orderHistory = orderPresenter.order;
                                soloApiCreateCustomerApi.getRatings(orderHistory.getId(), new PresenterCallback(orderPresenter, i2));
                            }
                            orderPresenter.view.refreshView();
                        }
                        // Reached for every sequence at or above ARRIVED_AT_CUSTOMER, including
                        // ones past FINISHED, which only detach without refreshing the view.
                        OrderChannels.instance.detachAll();
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return unitValue;
            default:
                Message message2 = (Message) obj;
                StoreSelectionPresenter storeSelectionPresenter = (StoreSelectionPresenter) basePresenter;
                OrderView orderView = storeSelectionPresenter.view;
                // Order details are reloaded on every message before the message is parsed, so
                // they refresh even when parsing fails.
                storeSelectionPresenter.loadOrderDetails();
                try {
                    OrderData orderData2 = OrderData.parse(new JSONObject(message2.data.toString()).getJSONObject("order"));
                    storeSelectionPresenter.orderStatus = orderData2.getOrderStatus();
                    orderView.showOrderStatus(orderData2.getOrderStatus());
                    orderView.showStatusHistory(orderData2.getOrderStatus(), storeSelectionPresenter.pendingItems);
                    // The driver is fetched only while no employee is known and the status lies
                    // between DELIVERY_IN_PROGRESS and ARRIVED_AT_CUSTOMER inclusive.
                    // OrderCallback mode 3 handles the reply.
                    if (storeSelectionPresenter.employee == null) {
                        OrderStatus orderStatusV0 = storeSelectionPresenter.orderStatus;
                        if (orderStatusV0 != null && orderStatusV0.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && storeSelectionPresenter.orderStatus.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                            SoloApi soloApiCreateCustomerApi2 = SoloApi.createCustomerApi();
                            String str = storeSelectionPresenter.orderDetails.getId();
                            OrderCallback orderCallback = new OrderCallback(storeSelectionPresenter, 3);
                            soloApiCreateCustomerApi2.enqueue(((OrderApi) soloApiCreateCustomerApi2.service).getOrderEmployees(ApiHeaders.instance.getJsonHeaders(), str, "driver"), orderCallback);
                            break;
                        }
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                return unitValue;
        }
        return unitValue;
    }
}
