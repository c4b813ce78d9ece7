/*
 * Display contract for the order and store-selection screens that presenters drive. OrderCallback
 * reports its results through it: status history with ratings, driver location, order details,
 * status lists, cancellation, and translated errors or warnings. Implementations decide how each
 * call is rendered.
 */
package app.delivery;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import app.ui.BaseView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Set;

public interface OrderView extends BaseView {

    void hideLoading();

    /**
     * OrderCallback calls this right after showing the "order_cancelled" warning.
     */
    void onOrderCancelled();

    void showAddress(Address address);

    void showAddressAndSelect(Address address, boolean selected);

    void showAddressDetails(Address address, boolean selected);

    void showAddressOnMap(Address address);

    void showDeliveryAddress(Address address);

    void showDriverAddress(Address address);

    /**
     * Receives a message already built or translated by the presenter.
     */
    void showError(String message);

    void showFilters(Set filters);

    /**
     * Receives the driver's position, built from the bearings response's "lat" and "long"
     * attributes.
     */
    void showLocation(LatLng latLng);

    void showLocationLabel(LatLng latLng, String label);

    void showMapBounds(OrderType orderType, LatLng from, LatLng to, LatLngBounds bounds);

    void showMessage(String title, String message);

    void showMessage(String message);

    void showOrderDetails(OrderDetails orderDetails);

    void showOrderStatus(OrderStatus orderStatus);

    /**
     * Receives the presenter's orders list after it has been sorted.
     */
    void showOrderStatusList(ArrayList statuses);

    void showOrderStatuses(ArrayList statuses, ArrayList history);

    void showPhone(String phone);

    void showRatings(ArrayList ratings, ArrayList selectedRatings);

    void showStatus(String status);

    /**
     * The ratings list is the presenter's pendingItems. It can be empty when the rating topics
     * fail to load.
     */
    void showStatusHistory(OrderStatus orderStatus, ArrayList ratings);

    void showStore(Store store);

    void showStoreAtIndex(int index, Store store);

    void showStoreInfo(Store store, String info);

    void showStoreSelection(int index, Store store, boolean selected);

    void showSuccessMessage(String message);

    void showTitle(String title);

    void showWarning(String message);

    void showNotice(String message);

    void hideKeyboard();

    void preloadImage(String url, RequestOptions callback);

    /**
     * Told of each menu item stored by a menu sync, with its id and JSON; none of the views acts on it.
     */
    default void onMenuItemParsed(String itemId, String itemJson) {
    }
}
