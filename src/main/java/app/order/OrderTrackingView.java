/*
 * Screen contract for order tracking: showing order history, rating progress, status lists, order
 * and store details, driver phone, location and map route, along with messages, errors, a cancel
 * action, translation and hiding progress.
 */
package app.order;

import app.ui.BaseView;
import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

public interface OrderTrackingView extends BaseView {

    void showOrderHistory(ArrayList<OrderHistory> orders, boolean fetchOrders);

    void showOrderProgress(OrderStatus orderStatus, ArrayList<Rating> feedback);

    void showOrderStatuses(ArrayList<OrderStatus> orderStatuses, boolean isUpdate);

    void showOrderDetails(OrderHistory order);

    void showError(String message);

    void showStoreDetails(OrderDetails orderDetails, Store focusedStore);

    void refreshOrder();

    void drawRoute(LatLng start, LatLng end);

    void showDriverPhone(String phone);

    void showEstimatedTime(int store_prep_time);

    void showDriverUnavailable();

    /**
     * menuCategories is a raw ArrayList, so its element type is not checked at compile time.
     */
    void showOrderInfo(OrderDetails details, ArrayList menuCategories);

    void updateDriverLocation(LatLng latLng, String driverName);

    void showMessage(String translate);

    void updateOrderDetails(OrderDetails orderDetails, OrderStatus currentOrderStatus);

    void cancel();

    /**
     * Unlike the other methods, which return nothing, this one returns the translated text for the
     * given key.
     */
    String translate(String trackingOrNote);

    void hideProgress();
}
