/*
 * One callback type serves many customer-API requests for a StoreSelectionPresenter, and
 * callbackId picks the behaviour for both success and error. Successes parse the JSON response
 * into the presenter's shared state (pendingItems, orderDetails, orderStatus, employee, orders,
 * selectedStore) and push the result to presenter.view. Errors are logged, and most of them show a
 * translated message. Several cases chain into further requests with a new OrderCallback. The
 * default case, order details, starts a ratings fetch (id 0) and may start a driver lookup (id 3).
 * Case 0 then makes a second getRatings call (id 1), and case 3 requests the driver's bearings (id
 * 4).
 */
package app.delivery;

import com.google.android.gms.maps.model.LatLng;
import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Employee;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderFeedback;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import app.api.ApiCallback;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;
import app.main.OrderStatusHandler;
import app.menu.SortKeyExtractor;
import app.realtime.OrderChannels;
import api.OrderApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.GsonProvider;

import analytics.Analytics;

import logging.ErrorLogger;

public final class OrderCallback implements ApiCallback {
    /**
     * Fixed at construction, and chooses the same branch in both onSuccess and onError.
     */
    public final int callbackId;
    public final StoreSelectionPresenter presenter;

    public OrderCallback(StoreSelectionPresenter presenter, int callbackId) {
        this.callbackId = callbackId;
        this.presenter = presenter;
    }

    @Override
    public void onError(Object obj) {
        switch (this.callbackId) {
            case 0:
                ErrorLogger.log(obj);
                // If the rating topics fail to load, the list is emptied so the status history
                // shows no ratings.
                this.presenter.pendingItems.clear();
                StoreSelectionPresenter storeSelectionPresenter = this.presenter;
                storeSelectionPresenter.view.showStatusHistory(storeSelectionPresenter.orderDetails.getOrderStatus(), this.presenter.pendingItems);
                return;
            case 1:
                ErrorLogger.log(obj);
                // If the feedback fetch fails, the topics loaded in case 0 are still shown, but
                // none of them carry given ratings.
                this.presenter.view.showStatusHistory(this.presenter.orderDetails.getOrderStatus(), this.presenter.pendingItems);
                return;
            case 2:
                ErrorLogger.log(obj);
                this.presenter.view.showError(ErrorMessages.build("", obj, AppCache.getInstance().translate("retrieving_order_details_error")));
                return;
            case 3:
                ErrorLogger.log(obj);
                // Cases 3 and 4 are driver lookups, and they fail silently apart from the log
                // entry.
                return;
            case 4:
                ErrorLogger.log(obj);
                return;
            case 5:
                ErrorLogger.log(obj);
                this.presenter.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), obj, null));
                return;
            case 6:
                ErrorLogger.log(obj);
                this.presenter.view.showWarning(ErrorMessages.build(AppCache.getInstance().translate("cancel_order_not_allowed"), obj, null));
                return;
            case 7:
                // Case 7 does nothing on error, and it is not logged either.
                break;
            case 8:
                ErrorLogger.log(obj);
                this.presenter.view.showError(ErrorMessages.build("", obj, AppCache.getInstance().translate("we_do_not_deliver_to_your_area")));
                break;
            case 9:
                ErrorLogger.log(obj);
                this.presenter.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), obj, null));
                return;
            default:
                ErrorLogger.log(obj);
                this.presenter.view.showError(ErrorMessages.build(AppCache.getInstance().translate("retrieving_order_details_error"), obj, null));
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.callbackId) {
            case 0:
                // The list is cleared before parsing, so a repeated fetch replaces the topics
                // instead of appending to them.
                this.presenter.pendingItems.clear();
                try {
                    JSONArray data = new JSONObject(obj.toString()).optJSONArray("data");
                    if (data != null) {
                        // The "data" array is read as a list of Rating topics. A missing array
                        // leaves the list empty, and the feedback fetch still runs.
                        this.presenter.pendingItems.addAll((Collection) GsonProvider.createGson().fromJson(data.toString(), new RatingListToken().getType()));
                    }
                    SoloApi.createCustomerApi().getRatings(this.presenter.orderDetails.getId(), new OrderCallback(this.presenter, 1));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed body is routed to onError with this same callbackId, which
                    // clears the list and shows an empty history.
                    onError(e.getMessage());
                    return;
                }
            case 1:
                try {
                    JSONObject json = new JSONObject(obj.toString());
                    JSONArray data = json.optJSONArray("data");
                    JSONArray included = json.optJSONArray("included");
                    ArrayList feedbacks = new ArrayList();
                    if (data != null) {
                        feedbacks.addAll((Collection) GsonProvider.createGson().fromJson(data.toString(), new OrderFeedbackListToken().getType()));
                    }
                    // Only the last feedback in "data" is used. Its rating ids pick which entries
                    // of "included" apply.
                    if (feedbacks.size() > 0) {
                        OrderFeedback orderFeedback = (OrderFeedback) feedbacks.get(feedbacks.size() - 1);
                        if (included != null) {
                            for (int i = 0; i < included.length(); i++) {
                                // A new Gson instance is created for each included entry.
                                Rating rating = (Rating) GsonProvider.createGson().fromJson(included.getJSONObject(i).toString(), new RatingToken().getType());
                                if (orderFeedback.getRatingIds().contains(rating.getId())) {
                                    Iterator iterator = this.presenter.pendingItems.iterator();
                                    // copy the given rating onto the first topic with the same name
                                    while (iterator.hasNext()) {
                                        Rating existing = (Rating) iterator.next();
                                        // The match is the topic against the name, ignoring case.
                                        // For example, an included rating with topic "Food" and
                                        // value 4 sets the rating of a pending item named "food"
                                        // to 4. Only the first such item is updated.
                                        if (rating.getAttributes().getTopic().equalsIgnoreCase(existing.getAttributes().getName())) {
                                            existing.getAttributes().setRating(rating.getAttributes().getRating());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    StoreSelectionPresenter storeSelectionPresenter = this.presenter;
                    storeSelectionPresenter.view.showStatusHistory(storeSelectionPresenter.orderDetails.getOrderStatus(), this.presenter.pendingItems);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e.getMessage());
                    return;
                }
            case 2:
                if (obj instanceof JSONObject) {
                    try {
                        // The order's store is passed to updateOrderLocation. A non-JSONObject
                        // response or a parse error falls through to the generic error below.
                        this.presenter.updateOrderLocation(Store.parseStore(((JSONObject) obj).getJSONObject("data")));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                this.presenter.view.showError(AppCache.getInstance().translate("retrieving_order_details_error"));
                return;
            case 3:
                if (obj instanceof JSONObject) {
                    try {
                        JSONArray data = ((JSONObject) obj).getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            Employee employee = Employee.parse(data.getJSONObject(i));
                            // Each employee whose roles contain "driver" is stored and triggers
                            // its own bearings request. With several drivers, the last one stays
                            // in presenter.employee.
                            if (employee.getRoles().contains("driver")) {
                                this.presenter.employee = employee;
                                SoloApi createCustomerApi = SoloApi.createCustomerApi();
                                String id = this.presenter.employee.getId();
                                OrderCallback callback = new OrderCallback(this.presenter, 4);
                                createCustomerApi.enqueue(((OrderApi) createCustomerApi.service).getEmployeeBearings(ApiHeaders.instance.getJsonHeaders(), id), callback);
                            }
                        }
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                try {
                    JSONObject attributes = new JSONObject(obj.toString()).getJSONObject("data").getJSONObject("attributes");
                    // The coordinates come from the attributes "lat" and "long". Any failure,
                    // including a missing key, is swallowed after the stack trace is printed.
                    this.presenter.view.showLocation(new LatLng(attributes.getDouble("lat"), attributes.getDouble("long")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                if (obj instanceof JSONObject) {
                    try {
                        JSONArray data = ((JSONObject) obj).getJSONArray("data");
                        // The orders are rebuilt from scratch on each response, so stale entries
                        // do not survive.
                        this.presenter.orders.clear();
                        for (int i = 0; i < data.length(); i++) {
                            this.presenter.orders.add(OrderStatus.parse(data.getJSONObject(i)));
                        }
                        // nearbyStores is also reordered here, by ascending distance.
                        this.presenter.nearbyStores.sort(Comparator.comparing((Store store) -> store.getAttributes().getDistance()));
                        // The orders are sorted by the int key from SortKeyExtractor(1) before the
                        // view gets the list.
                        this.presenter.orders.sort(Comparator.comparingInt(new SortKeyExtractor(1)));
                        this.presenter.view.showOrderStatusList(this.presenter.orders);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                this.presenter.view.showWarning(AppCache.getInstance().translate("order_cancelled"));
                // The cancellation warning is shown before the view's onOrderCancelled hook runs.
                this.presenter.view.onOrderCancelled();
                return;
            case 7:
                break;
            case 8:
                try {
                    // "data" can be a single store object or an array. Only the first element of
                    // an array is used, an empty array means no delivery to the area, and any
                    // other type is ignored.
                    Object data = new JSONObject(obj.toString()).get("data");
                    if (!(data instanceof JSONObject)) {
                        if (data instanceof JSONArray) {
                            JSONArray array = (JSONArray) data;
                            if (array.length() > 0) {
                                AppCache.getInstance().setOrderType(OrderType.DELIVERY);
                                this.presenter.selectedStore = Store.parseStore(array.getJSONObject(0));
                                AppCache.getInstance().setOrderStore(this.presenter.selectedStore);
                                // selectedStore is set and cached before loadItemsForStore runs,
                                // and the chosen address is cleared, so the new store drives the
                                // item load.
                                this.presenter.selectedAddress = null;
                                this.presenter.loadItemsForStore();
                                return;
                            }
                            this.presenter.view.showError(AppCache.getInstance().translate("we_do_not_deliver_to_your_area"));
                            return;
                        }
                        return;
                    }
                    AppCache.getInstance().setOrderType(OrderType.DELIVERY);
                    this.presenter.selectedStore = Store.parseStore((JSONObject) data);
                    AppCache.getInstance().setOrderStore(this.presenter.selectedStore);
                    this.presenter.selectedAddress = null;
                    this.presenter.loadItemsForStore();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed body is reported with the same "no delivery to your area"
                    // message as an empty result.
                    this.presenter.view.showError(AppCache.getInstance().translate("we_do_not_deliver_to_your_area"));
                    return;
                }
            case 9:
                Analytics.logEvent("add_address");
                // After an address is added, the addresses are reloaded. The argument passed is
                // true.
                this.presenter.loadAddresses(true);
                return;
            default:
                if (obj instanceof JSONObject) {
                    try {
                        JSONObject json = (JSONObject) obj;
                        this.presenter.orderDetails = OrderDetails.parse(json.getJSONObject("data"));
                        this.presenter.orderStatus = this.presenter.orderDetails.getOrderStatus();
                        // The presenter subscribes to live status updates for this order id before
                        // the details are loaded and shown.
                        OrderChannels.instance.subscribe(this.presenter.orderDetails.getId(), new OrderStatusHandler(this.presenter, 1));
                        this.presenter.loadOrderDetails();
                        if (this.presenter.orderDetails != null) {
                            SoloApi.createCustomerApi().getRatings(this.presenter.orderDetails.getId(), new OrderCallback(this.presenter, 0));
                        }
                        // look up the driver only while the order is out for delivery
                        if (this.presenter.employee == null && this.presenter.orderStatus != null && this.presenter.orderStatus.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && this.presenter.orderStatus.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                            SoloApi createCustomerApi = SoloApi.createCustomerApi();
                            String orderId = this.presenter.orderDetails.getId();
                            OrderCallback callback = new OrderCallback(this.presenter, 3);
                            createCustomerApi.enqueue(((OrderApi) createCustomerApi.service).getOrderEmployees(ApiHeaders.instance.getJsonHeaders(), orderId, "driver"), callback);
                        }
                        this.presenter.view.showOrderDetails(this.presenter.orderDetails);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A non-JSONObject response and a parse failure both end here with the same
                // translated error.
                this.presenter.view.showError(AppCache.getInstance().translate("retrieving_order_details_error"));
                return;
        }
    }
}
