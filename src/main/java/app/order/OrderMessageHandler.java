/*
 * Kotlin Function1 listeners for realtime messages about a CheckoutPresenter's orders. Kind 0
 * refetches the order's statuses and details. Kind 1 replaces the driver-assignment subscription
 * with driver-location updates. Kind 2 moves the driver marker. Any other kind, which
 * OrderResponseCallback subscribes as kind 3, refreshes a history order found in the presenter's
 * cache. Presenter state changes later, when the network callbacks these handlers start reply.
 */
package app.order;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.DriverData;
import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.realtime.OrderChannels;
import api.OrderApi;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.types.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles realtime messages for CheckoutPresenter, with kind selecting the behaviour. Every branch
 * returns Unit.INSTANCE.
 */
public final class OrderMessageHandler implements Function1 {
    /**
     * Branch selector for invoke: 0, 1 and 2 have their own branches, and every other value uses
     * the default branch.
     */
    public final int kind;
    public final CheckoutPresenter owner;

    public OrderMessageHandler(CheckoutPresenter checkoutPresenter, int i) {
        this.kind = i;
        this.owner = checkoutPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.kind;
        CheckoutPresenter checkoutPresenter = this.owner;
        switch (i) {
            case 0:
                Message message = (Message) obj;
                SoloApi customerApi = SoloApi.createCustomerApi();
                String orderId = checkoutPresenter.order.getId();
                // The kind-5 callback clears presenter.selectedItems, refills it from the reply,
                // sorts it by sequence and shows it.
                OrderResponseCallback statusCallback = new OrderResponseCallback(checkoutPresenter, 5);
                customerApi.enqueue(((OrderApi) customerApi.service).getOrderStatuses(ApiHeaders.instance.getJsonHeaders(), orderId, "1"), statusCallback);
                // The default branch passes a cache index as the second argument to
                // fetchOrderDetails; here -1 is passed.
                checkoutPresenter.fetchOrderDetails(checkoutPresenter.order.getId(), -1, true, false);
                return unitValue;
            case 1:
                Message message2 = (Message) obj;
                OrderChannels orderChannels = OrderChannels.instance;
                String channelOrderId = checkoutPresenter.order.getId();
                String channelName = OrderChannels.driverAssignChannel(channelOrderId);
                AblyRealtime client = orderChannels.client;
                // Each null check skips the unsubscribe when the realtime client or its channels
                // are not available. Location subscription below still runs in that case.
                if (client != null) {
                    AblyRealtime.Channels channels = client.channels;
                    if (channels != null) {
                        Channel channel = channels.get(channelName);
                        if (channel != null) {
                            channel.unsubscribe(null);
                        }
                    }
                }
                // When the assignment message arrives, listening switches from assignments to
                // location updates for the same order id.
                checkoutPresenter.subscribeDriverLocationUpdates(checkoutPresenter.order.getId());
                return unitValue;
            case 2:
                Message message3 = (Message) obj;
                OrderStatus currentOrderStatus = checkoutPresenter.order.getOrderStatus();
                // Location is applied only after the kind-6 callback has set employee, and only
                // while the order's status sequence lies from DELIVERY_IN_PROGRESS to
                // ARRIVED_AT_CUSTOMER, both inclusive.
                if (checkoutPresenter.employee != null && currentOrderStatus != null && currentOrderStatus.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && currentOrderStatus.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                    try {
                        DriverData parse = DriverData.parse(new JSONObject(message3.data.toString()));
                        // The sender id must equal the order's driver id when both are compared as
                        // strings, ignoring case. A latitude or longitude of exactly 0.0 drops the
                        // update.
                        if (String.valueOf(parse.getId()).equalsIgnoreCase(checkoutPresenter.order.getDriverId()) && parse.getLatitude() != 0.0 && parse.getLongitude() != 0.0) {
                            checkoutPresenter.view.updateDriverLocation(new LatLng(parse.getLatitude(), parse.getLongitude()), parse.getMobile());
                        }
                    } catch (JSONException e) {
                        // A malformed payload is only printed; the handler still returns Unit and
                        // the map is left unchanged.
                        e.printStackTrace();
                    }
                }
                return unitValue;
            default:
                Message message4 = (Message) obj;
                try {
                    // The payload must hold an "order" object; if it is absent, getJSONObject
                    // throws and control ends in the catch.
                    JSONObject optJSONObject = new JSONObject(message4.data.toString()).getJSONObject("order");
                    String id = OrderData.parse(optJSONObject).getId();
                    // cache maps an order id to that order's index in the history reply's data
                    // array, taken before sorting. Only ids found there are refreshed, and that
                    // index is passed on.
                    if (checkoutPresenter.cache.containsKey(id) && checkoutPresenter.cache.get(id) != null) {
                        checkoutPresenter.fetchOrderDetails(id, (Integer) checkoutPresenter.cache.get(id), true, false);
                    }
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                return unitValue;
        }
    }
}
