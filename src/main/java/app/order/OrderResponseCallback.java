/*
 * ApiCallback handlers for the order-tracking API replies of a CheckoutPresenter; kind selects
 * both the success path and the error path. Several kinds chain into each other. Kind 0 loads
 * rating topics into orderStatuses and then requests feedback with kind 1, which copies submitted
 * scores onto those topics. Kind 6 picks the driver and requests bearings with the default kind,
 * which draws the route. Kind 3 builds the history list and subscribes each order to
 * OrderMessageHandler kind 3. Kinds 0, 3 and 5 replace the presenter's earlier list instead of
 * merging into it.
 */
package app.order;

import com.google.android.gms.maps.model.LatLng;
import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Employee;
import com.ixravel.solosdk.api.models.objects.OrderFeedback;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import api.OrderApi;
import app.data.AppCache;
import logging.ErrorLogger;
import app.realtime.OrderChannels;
import app.util2.GsonProvider;

public final class OrderResponseCallback implements ApiCallback {
    public final int kind;
    public final CheckoutPresenter owner;

    public OrderResponseCallback(CheckoutPresenter checkoutPresenter, int i) {
        this.kind = i;
        this.owner = checkoutPresenter;
    }

    @Override // app.api.ApiCallback
    public final void onSuccess(Object obj) {
        // The variable i serves as the loop index for kinds 3 and 6. The variable i2 starts at 1,
        // and kind 5 sets it to 0 when the order is not at or past CANCELLED_BY_CUSTOMER.
        int i = 0;
        int i2 = 1;
        switch (this.kind) {
            case 0:
                CheckoutPresenter checkoutPresenter = this.owner;
                // Clearing first means a reply with no data array leaves an empty topic list
                // instead of stale entries.
                checkoutPresenter.orderStatuses.clear();
                try {
                    if (new JSONObject(obj.toString()).optJSONArray("data") != null) {
                        // Despite its name, orderStatuses is filled with Rating objects, because
                        // data is parsed as List<Rating>.
                        checkoutPresenter.orderStatuses.addAll((Collection) GsonProvider.createGson().fromJson(new JSONObject(obj.toString()).optJSONArray("data").toString(), new RatingListType().getType()));
                    }
                    SoloApi feedbackApi = SoloApi.createCustomerApi();
                    // Feedback is requested only after the topics exist, because kind 1 writes
                    // scores into these same Rating entries.
                    feedbackApi.enqueue(((OrderApi) feedbackApi.service).getOrderFeedbacks(ApiHeaders.instance.getJsonHeaders(), checkoutPresenter.order.getId(), "ratings"), new OrderResponseCallback(checkoutPresenter, 1));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure goes to kind 0's onError, which clears the topics and still
                    // shows progress.
                    onError(e.getMessage());
                    return;
                }
            case 1:
                CheckoutPresenter checkoutPresenter2 = this.owner;
                try {
                    JSONObject jSONObject = new JSONObject(obj.toString());
                    JSONArray optJSONArray = jSONObject.optJSONArray("data");
                    JSONArray optJSONArray2 = jSONObject.optJSONArray("included");
                    ArrayList<OrderFeedback> arrayList = new ArrayList<>();
                    if (optJSONArray != null) {
                        arrayList.addAll((Collection) GsonProvider.createGson().fromJson(optJSONArray.toString(), new OrderFeedbackListType().getType()));
                    }
                    if (arrayList.size() > 0) {
                        // Only the last feedback in data is used. For example, with three
                        // feedbacks the one at index 2 supplies the rating ids.
                        OrderFeedback orderFeedback2 = arrayList.get(arrayList.size() - 1);
                        if (optJSONArray2 != null) {
                            for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                                // Each entry in included is parsed as a Rating, and only ratings
                                // whose id belongs to that feedback are applied.
                                Rating rating = (Rating) GsonProvider.createGson().fromJson(optJSONArray2.getJSONObject(i3).toString(), new RatingType().getType());
                                if (orderFeedback2.getRatingIds().contains(rating.getId())) {
                                    Iterator<Rating> it = checkoutPresenter2.orderStatuses.iterator();
                                    while (it.hasNext()) {
                                        Rating next = it.next();
                                        // A rating matches a topic when the rating's topic equals
                                        // the topic's name, ignoring case. The break means only
                                        // the first matching topic receives the score.
                                        if (rating.getAttributes().getTopic().equalsIgnoreCase(next.getAttributes().getName())) {
                                            next.getAttributes().setRating(rating.getAttributes().getRating());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Progress is shown even when there is no feedback; the topics then keep
                    // whatever ratings they already had.
                    checkoutPresenter2.view.showOrderProgress(checkoutPresenter2.order.getOrderStatus(), checkoutPresenter2.orderStatuses);
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    onError(e2.getMessage());
                    return;
                }
            case 2:
                CheckoutPresenter checkoutPresenter3 = this.owner;
                // Kind 2's success path ignores the reply body. It shows the translated
                // "order_cancelled" text and then closes the view.
                checkoutPresenter3.view.showMessage(AppCache.getInstance().translate("order_cancelled"));
                checkoutPresenter3.view.cancel();
                return;
            case 3:
                CheckoutPresenter checkoutPresenter4 = this.owner;
                try {
                    // If data is missing, getJSONArray throws. The catch then empties both cache
                    // and menuItems and shows an empty history.
                    JSONArray jSONArray = new JSONObject(obj.toString()).getJSONArray("data");
                    checkoutPresenter4.cache.clear();
                    checkoutPresenter4.menuItems = new ArrayList<>();
                    while (i < jSONArray.length()) {
                        OrderHistory parse = OrderHistory.parse(jSONArray.getJSONObject(i));
                        // Each index is taken before sorting, so cached indices follow the reply's
                        // order, not positions in the sorted menuItems.
                        checkoutPresenter4.cache.put(parse.getId(), i);
                        checkoutPresenter4.menuItems.add(parse);
                        i++;
                    }
                    // Passing this as owner is required, because the kind-0 comparator casts its
                    // owner back to OrderResponseCallback to read isFirstLoad.
                    Collections.sort(checkoutPresenter4.menuItems, new OrderComparator(this, 0));
                    checkoutPresenter4.view.showOrderHistory(checkoutPresenter4.menuItems, checkoutPresenter4.isFirstLoad);
                    OrderChannels orderChannels = OrderChannels.instance;
                    Iterator<OrderHistory> it2 = checkoutPresenter4.menuItems.iterator();
                    while (it2.hasNext()) {
                        // Every listed order gets a kind-3 handler, which refetches that order's
                        // details when a message names an id that is still in cache.
                        orderChannels.subscribeOrderUpdates(it2.next().getId(), new OrderMessageHandler(checkoutPresenter4, 3));
                    }
                    return;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    checkoutPresenter4.cache.clear();
                    checkoutPresenter4.menuItems = new ArrayList<>();
                    checkoutPresenter4.view.showOrderHistory(checkoutPresenter4.menuItems, checkoutPresenter4.isFirstLoad);
                    return;
                }
            // Kind 4 does nothing on either success or error.
            case 4:
                return;
            case 5:
                CheckoutPresenter checkoutPresenter5 = this.owner;
                // Kind 5 handles only a JSONObject reply; a reply of any other type returns
                // without changing anything.
                if (obj instanceof JSONObject) {
                    try {
                        JSONArray jSONArray2 = ((JSONObject) obj).getJSONArray("data");
                        checkoutPresenter5.selectedItems.clear();
                        for (int i4 = 0; i4 < jSONArray2.length(); i4++) {
                            OrderStatus parse2 = OrderStatus.parse(jSONArray2.getJSONObject(i4));
                            checkoutPresenter5.selectedItems.add(parse2);
                            // isLoading becomes true once any done status has a sequence of at
                            // least ARRIVED_AT_CUSTOMER. This code only ever sets it, never clears
                            // it, so it stays true across later refreshes.
                            if (parse2.getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue() && parse2.isDone()) {
                                checkoutPresenter5.isLoading = true;
                            }
                        }
                        // Statuses are sorted by ascending sequence before display.
                        Collections.sort(checkoutPresenter5.selectedItems, new OrderComparator(this, 1));
                        // For example, a current sequence below CANCELLED_BY_CUSTOMER clears i2
                        // and the list is shown as parsed. A sequence at or above it keeps i2 at
                        // 1, and the list is first passed through filterValidStatuses.
                        if (checkoutPresenter5.order.getOrderStatus().getSequence() < OrderStatusType.CANCELLED_BY_CUSTOMER.getValue()) {
                            i2 = 0;
                        }
                        if (i2 != 0) {
                            checkoutPresenter5.selectedItems = CheckoutPresenter.filterValidStatuses(checkoutPresenter5.selectedItems);
                        }
                        checkoutPresenter5.view.showOrderStatuses(checkoutPresenter5.selectedItems, checkoutPresenter5.isLoading);
                        return;
                    } catch (JSONException e4) {
                        e4.printStackTrace();
                        // The exception object itself is passed, and kind 5's onError logs its
                        // toString.
                        onError(e4);
                        return;
                    }
                }
                return;
            case 6:
                CheckoutPresenter checkoutPresenter6 = this.owner;
                if (obj instanceof JSONObject) {
                    try {
                        JSONArray jSONArray3 = ((JSONObject) obj).getJSONArray("data");
                        while (i < jSONArray3.length()) {
                            Employee parse3 = Employee.parse(jSONArray3.getJSONObject(i));
                            // Every employee with the "driver" role is applied in turn. With
                            // several drivers, the last one stays in employee and each one sends
                            // its own bearings request.
                            if (parse3.getRoles().contains("driver")) {
                                checkoutPresenter6.employee = parse3;
                                checkoutPresenter6.view.showDriverPhone(parse3.getMobile());
                                SoloApi createCustomerApi2 = SoloApi.createCustomerApi();
                                // The bearings reply is handled by kind 8, which reaches the
                                // default branch and draws the route.
                                createCustomerApi2.enqueue(((OrderApi) createCustomerApi2.service).getEmployeeBearings(ApiHeaders.instance.getJsonHeaders(), checkoutPresenter6.employee.getId()), new OrderResponseCallback(checkoutPresenter6, 8));
                            }
                            i++;
                        }
                        return;
                    } catch (JSONException e5) {
                        e5.printStackTrace();
                        return;
                    }
                }
                return;
            case 7:
                // Kind 7's success path reports the driver as unavailable without reading the
                // reply.
                this.owner.view.showDriverUnavailable();
                return;
            default:
                CheckoutPresenter checkoutPresenter7 = this.owner;
                try {
                    // The reply must contain data.attributes with "lat" and "long". Any exception
                    // on the way, such as a missing field, is only printed and no route is drawn.
                    JSONObject jSONObject2 = new JSONObject(obj.toString()).getJSONObject("data").getJSONObject("attributes");
                    // The route runs from the order's customer coordinates to the position in the
                    // reply.
                    checkoutPresenter7.view.drawRoute(new LatLng(checkoutPresenter7.order.getCustomerLat(), checkoutPresenter7.order.getCustomerLng()), new LatLng(jSONObject2.getDouble("lat"), jSONObject2.getDouble("long")));
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
        }
    }

    @Override // app.api.ApiCallback
    public final void onError(Object obj) {
        switch (this.kind) {
            case 0:
                ErrorLogger.log(obj);
                CheckoutPresenter checkoutPresenter = this.owner;
                // If kind 0 fails, feedback is never requested, and progress is shown with an
                // empty topic list.
                checkoutPresenter.orderStatuses.clear();
                checkoutPresenter.view.showOrderProgress(checkoutPresenter.order.getOrderStatus(), checkoutPresenter.orderStatuses);
                return;
            case 1:
                ErrorLogger.log(obj);
                CheckoutPresenter checkoutPresenter2 = this.owner;
                // If kind 1 fails, the topics loaded by kind 0 are kept and shown without any
                // scores applied.
                checkoutPresenter2.view.showOrderProgress(checkoutPresenter2.order.getOrderStatus(), checkoutPresenter2.orderStatuses);
                return;
            case 2:
                ErrorLogger.log(obj);
                CheckoutPresenter checkoutPresenter3 = this.owner;
                checkoutPresenter3.view.showMessage(ErrorMessages.build("", obj, AppCache.getInstance().translate("cancel_order_not_allowed")));
                return;
            case 3:
                ErrorLogger.log(obj);
                CheckoutPresenter checkoutPresenter4 = this.owner;
                // Unlike the parse-failure path in onSuccess, cache is left intact here. Realtime
                // handlers that are still subscribed can therefore refresh orders from the earlier
                // list.
                checkoutPresenter4.menuItems = new ArrayList<>();
                checkoutPresenter4.view.showOrderHistory(checkoutPresenter4.menuItems, checkoutPresenter4.isFirstLoad);
                return;
            case 4:
                return;
            case 5:
                ErrorLogger.log(obj.toString());
                CheckoutPresenter checkoutPresenter5 = this.owner;
                // Statuses are cleared, but isLoading keeps its current value.
                checkoutPresenter5.selectedItems.clear();
                checkoutPresenter5.view.showOrderStatuses(checkoutPresenter5.selectedItems, checkoutPresenter5.isLoading);
                return;
            case 6:
                ErrorLogger.log(obj);
                return;
            case 7:
                // A failed kind-7 request shows a generic translated error built together with
                // obj.
                this.owner.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), obj, null));
                return;
            default:
                ErrorLogger.log(obj);
                return;
        }
    }
}
