/*
 * Handles the order-details response for the checkout presenter and writes the parsed order,
 * loyalty transactions, cart items, store and address into the presenter's fields. onSuccess first
 * parses "data" into the order, then reads payment status and loyalty transactions from "included"
 * as best-effort extras. It then takes one of three paths. With fullLoad set it only refreshes
 * status, either for one list row or for the whole tracking screen. Otherwise it rebuilds the cart
 * from the included entries and either displays it or, for a reorder, hands off to
 * fetchOrderItems. A failure in either callback ends in a translated error on the presenter's
 * view.
 */
package app.order;

import app.api.ApiCallback;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;
import logging.ErrorLogger;
import app.realtime.OrderChannels;
import app.util2.GsonProvider;
import api.OrderApi;
import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsTransaction;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.Payments;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.order.OrderIngredient;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderDetailsCallback implements ApiCallback {
    /**
     * When true, onSuccess stops after the status refresh and never rebuilds the cart or starts
     * subscriptions.
     */
    public final boolean fullLoad;
    /**
     * Used only with fullLoad: a value from zero up to menuItems.size() - 1 names the row to
     * update, and any negative value refreshes the whole tracking screen.
     */
    public final int position;
    public final CheckoutPresenter presenter;
    /**
     * Picks the reorder error key. In onSuccess it also skips the realtime subscriptions and
     * replaces the display step with fetchOrderItems.
     */
    public final boolean reorder;

    public OrderDetailsCallback(CheckoutPresenter checkoutPresenter, boolean fullLoad, boolean reorder, int position) {
        this.presenter = checkoutPresenter;
        this.fullLoad = fullLoad;
        this.reorder = reorder;
        this.position = position;
    }

    @Override
    public final void onError(Object obj) {
        String str;
        ErrorLogger.log(obj);
        OrderTrackingView orderTrackingView = this.presenter.view;
        AppCache instance = AppCache.getInstance();
        // The error key depends only on reorder, not on the kind of failure.
        if (!this.reorder) {
            str = "retrieving_order_details_error";
        } else {
            str = "reorder_error";
        }
        orderTrackingView.showError(ErrorMessages.build(instance.translate(str), obj, null));
    }

    @Override
    public final void onSuccess(Object obj) {
        CheckoutPresenter checkoutPresenter = this.presenter;
        String errorKey = "retrieving_order_details_error";
        boolean fullLoad = this.fullLoad;
        boolean reorder = this.reorder;
        int position = this.position;
        OrderTrackingView orderTrackingView = checkoutPresenter.view;
        // A response that is not a JSONObject skips all parsing and reaches the generic error at
        // the end.
        if (obj instanceof JSONObject) {
            try {
                JSONObject jsonObject = (JSONObject) obj;
                // A missing "data" object throws JSONException, which is caught below and shown as
                // the error message.
                checkoutPresenter.order = OrderDetails.parse(jsonObject.getJSONObject("data"));
                // Payment status and loyalty transactions are optional extras
                try {
                    // Included payment entries are read only when the order carries no status
                    // description. Every "payments" entry overwrites the previous one, so the last
                    // one wins.
                    if (checkoutPresenter.order.getPayments().getStatusDescription().isEmpty()) {
                        JSONArray paymentsArray = jsonObject.optJSONArray("included");
                        if (paymentsArray != null) {
                            for (int i = 0; i < paymentsArray.length(); i++) {
                                JSONObject includedObject = paymentsArray.optJSONObject(i);
                                if (includedObject != null && includedObject.optString("type").equals("payments")) {
                                    JSONObject attributes = includedObject.optJSONObject("attributes");
                                    Payments payments = new Payments(attributes.optString("status"), attributes.optString("status-description"));
                                    checkoutPresenter.order.setPayments(payments);
                                }
                            }
                        }
                    }
                    JSONArray loyaltyArray = jsonObject.optJSONArray("included");
                    // The list is replaced on each success, so transactions from an earlier
                    // response never pile up.
                    checkoutPresenter.loyaltyTransactions = new ArrayList<>();
                    if (loyaltyArray != null) {
                        for (int i = 0; i < loyaltyArray.length(); i++) {
                            JSONObject includedObject = loyaltyArray.optJSONObject(i);
                            if (includedObject != null && includedObject.getString("type").equals("loyalty-points-transaction")) {
                                checkoutPresenter.loyaltyTransactions.add((LoyaltyPointsTransaction) GsonProvider.createGson().fromJson(includedObject.toString(), new LoyaltyPointsTransactionTypeToken().getType()));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (fullLoad) {
                    if (position >= 0) {
                        // A position at or past the end of menuItems updates nothing but still
                        // returns below.
                        if (position < checkoutPresenter.menuItems.size()) {
                            OrderStatus orderStatus = checkoutPresenter.order.getOrderStatus();
                            // Code, sequence and description are copied one by one into the
                            // existing row, so the list keeps its other data.
                            checkoutPresenter.menuItems.get(position).setCode(orderStatus.getCode());
                            checkoutPresenter.menuItems.get(position).setSequence(orderStatus.getSequence());
                            checkoutPresenter.menuItems.get(position).setDescription(orderStatus.getDescription());
                            orderTrackingView.showEstimatedTime(position);
                        }
                        return;
                    }
                    // A negative position means the full order tracking screen is refreshed
                    // instead of a single row.
                    OrderDetails orderDetails = checkoutPresenter.order;
                    orderTrackingView.updateOrderDetails(orderDetails, orderDetails.getOrderStatus());
                    // A driver is requested only when no employee is held yet and the status
                    // sequence lies within the delivery-in-progress to arrived-at-customer range,
                    // both ends included.
                    if (checkoutPresenter.employee == null && checkoutPresenter.order.getOrderStatus() != null && checkoutPresenter.order.getOrderStatus().getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && checkoutPresenter.order.getOrderStatus().getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                        SoloApi soloApi = SoloApi.createCustomerApi();
                        String orderId = checkoutPresenter.order.getId();
                        OrderResponseCallback driverCallback = new OrderResponseCallback(checkoutPresenter, 6);
                        soloApi.enqueue(((OrderApi) soloApi.service).getOrderEmployees(ApiHeaders.instance.getJsonHeaders(), orderId, "driver"), driverCallback);
                    }
                    // Uses the statuses already on the presenter; this path does not request them
                    // again.
                    orderTrackingView.showOrderProgress(checkoutPresenter.order.getOrderStatus(), checkoutPresenter.orderStatuses);
                    return;
                }
                // Only a first, non-reorder load opens realtime order updates and driver location
                // tracking, and it requests statuses (OrderResponseCallback kind 5) and ratings
                // (kind 0).
                if (!reorder) {
                    String id = checkoutPresenter.order.getId();
                    OrderChannels.instance.subscribeOrderUpdates(id, new OrderMessageHandler(checkoutPresenter, 0));
                    CheckoutPresenter.subscribeDriverLocation(checkoutPresenter, id);
                    SoloApi soloApi = SoloApi.createCustomerApi();
                    String orderId = checkoutPresenter.order.getId();
                    OrderResponseCallback statusesCallback = new OrderResponseCallback(checkoutPresenter, 5);
                    soloApi.enqueue(((OrderApi) soloApi.service).getOrderStatuses(ApiHeaders.instance.getJsonHeaders(), orderId, "1"), statusesCallback);
                    if (checkoutPresenter.order != null) {
                        SoloApi.createCustomerApi().getRatings(checkoutPresenter.order.getId(), new OrderResponseCallback(checkoutPresenter, 0));
                    }
                }
                // The cart is rebuilt from scratch on every non-fullLoad success, and it stays
                // empty when "included" is absent or null.
                checkoutPresenter.cartItems = new ArrayList<>();
                if (jsonObject.has("included") && !jsonObject.isNull("included")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("included");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject includedObject = jsonArray.getJSONObject(i);
                        // Inactive order items are dropped. A later location or customer-address
                        // entry overwrites an earlier one.
                        if (includedObject.getString("type").equals("order-item")) {
                            MenuItem menuItem = (MenuItem) GsonProvider.createGson().fromJson(includedObject.toString(), new MenuItemTypeToken().getType());
                            if (menuItem.getAttributes().isActive()) {
                                checkoutPresenter.cartItems.add(menuItem);
                            }
                        } else if (includedObject.getString("type").equals("location")) {
                            checkoutPresenter.store = Store.parseStore(includedObject);
                        } else if (includedObject.getString("type").equals("customer-address")) {
                            checkoutPresenter.address = Address.parseAddress(includedObject);
                        }
                    }
                    // Each cart item rescans the whole included array, so the work grows with
                    // items times entries.
                    Iterator it = checkoutPresenter.cartItems.iterator();
                    while (it.hasNext()) {
                        MenuItem cartItem = (MenuItem) it.next();
                        // Every modifier-group entry is added to every cart item, because groups
                        // are not matched against the item's ids.
                        ArrayList modifierGroups = new ArrayList();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject includedObject = jsonArray.getJSONObject(i);
                            if (includedObject.getString("type").equals("modifier-group")) {
                                ModifierGroup modifierGroup = (ModifierGroup) GsonProvider.createGson().fromJson(includedObject.toString(), new ModifierGroupTypeToken().getType());
                                String code;
                                if (modifierGroup.getAttributes().getCode() != null) {
                                    code = modifierGroup.getAttributes().getCode().trim().toLowerCase();
                                } else {
                                    code = "";
                                }
                                String type = modifierGroup.getAttributes().getType() != null ? modifierGroup.getAttributes().getType().trim().toLowerCase() : "";
                                String label = modifierGroup.getAttributes().getLabel() != null ? modifierGroup.getAttributes().getLabel().trim().toLowerCase() : "";
                                // A match on any one of the three fields is enough. For example, a
                                // label " Sizes " trims and lowercases to "sizes", so the group
                                // becomes SIZES; everything else is OPTIONS.
                                if (code.equals("sizes") || type.equals("sizes") || label.equals("sizes")) {
                                    modifierGroup.setType(ModifierGroupType.SIZES);
                                } else {
                                    modifierGroup.setType(ModifierGroupType.OPTIONS);
                                }
                                modifierGroups.add(modifierGroup);
                            } else if (includedObject.getString("type").equals("modifier")) {
                                OrderModifierItem orderModifierItem = (OrderModifierItem) GsonProvider.createGson().fromJson(includedObject.toString(), new OrderModifierItemTypeToken().getType());
                                // Without an attribute id the entry id is used, so the merge map
                                // below always gets the key it is looked up by.
                                if (orderModifierItem.getAttributes().getId() == null || orderModifierItem.getAttributes().getId().isEmpty()) {
                                    orderModifierItem.getAttributes().setId(orderModifierItem.getId());
                                }
                                // Only modifiers whose entry id appears in this item's modifier
                                // ids are attached to it.
                                if (cartItem.getModifierItemsIds().contains(orderModifierItem.getId())) {
                                    // Repeated modifiers are merged by adding up their quantities
                                    if (cartItem.getOrderModifierItemsMap().containsKey(orderModifierItem.getAttributes().getId())) {
                                        OrderModifierItem existingItem = cartItem.getOrderModifierItemsMap().get(orderModifierItem.getAttributes().getId());
                                        if (existingItem != null) {
                                            // For example, two entries that share an attribute id,
                                            // with quantities 1 and 2, leave one map entry with
                                            // quantity 3.
                                            existingItem.getAttributes().setQuantity(existingItem.getAttributes().getQuantity() + orderModifierItem.getAttributes().getQuantity());
                                            cartItem.getOrderModifierItemsMap().put(orderModifierItem.getAttributes().getId(), existingItem);
                                        }
                                    } else {
                                        cartItem.getOrderModifierItemsMap().put(orderModifierItem.getAttributes().getId(), orderModifierItem);
                                    }
                                }
                            } else if (includedObject.getString("type").equals("item-ingredient")) {
                                OrderIngredient orderIngredient = (OrderIngredient) GsonProvider.createGson().fromJson(includedObject.toString(), new OrderIngredientTypeToken().getType());
                                // Matching ingredients are appended as unselected, through a copy
                                // that is then set back on the item.
                                if (cartItem.getIngredientsIds().contains(orderIngredient.getId())) {
                                    orderIngredient.getAttributes().setSelected(false);
                                    ArrayList ingredients = new ArrayList(cartItem.getOrderIngredients());
                                    ingredients.add(orderIngredient);
                                    cartItem.setOrderIngredients(ingredients);
                                }
                            }
                        }
                        cartItem.setModifierGroupIds(modifierGroups);
                        // The flat modifier list is rebuilt from the merged map, so each attribute
                        // id appears once.
                        cartItem.setOrderModifierItems(new LinkedList(cartItem.getOrderModifierItemsMap().values()));
                    }
                }
                if (!reorder) {
                    orderTrackingView.showStoreDetails(checkoutPresenter.order, checkoutPresenter.store);
                    orderTrackingView.showOrderInfo(checkoutPresenter.order, checkoutPresenter.cartItems);
                } else {
                    // For a reorder nothing is displayed here; fetchOrderItems continues the flow
                    // with the rebuilt cartItems.
                    checkoutPresenter.fetchOrderItems();
                }
                // This is the same driver lookup as in the full-load path, applied to the first
                // non-reorder load.
                if (!reorder && checkoutPresenter.employee == null && checkoutPresenter.order.getOrderStatus() != null && checkoutPresenter.order.getOrderStatus().getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && checkoutPresenter.order.getOrderStatus().getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                    SoloApi soloApi = SoloApi.createCustomerApi();
                    String orderId = checkoutPresenter.order.getId();
                    OrderResponseCallback driverCallback = new OrderResponseCallback(checkoutPresenter, 6);
                    soloApi.enqueue(((OrderApi) soloApi.service).getOrderEmployees(ApiHeaders.instance.getJsonHeaders(), orderId, "driver"), driverCallback);
                }
                // Returning here keeps a successful load from reaching the error message below.
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Also reached after a JSONException during the cart rebuild, even when subscriptions and
        // requests above had already started.
        orderTrackingView.showError(AppCache.getInstance().translate(!reorder ? errorKey : "reorder_error"));
    }
}
