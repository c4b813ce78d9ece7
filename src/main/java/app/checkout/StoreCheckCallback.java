/*
 * Checks a freshly fetched store before an order is placed. The store is parsed from the
 * response's "data" object and judged open by the channel that matches the cached order type.
 * Delivery and pickup availability are then checked in turn. Only a store that passes both goes on
 * to presenter.placeOrder; every other outcome shows a translated error on the presenter's view,
 * and parse failures go through onError.
 */
package app.checkout;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import logging.ErrorLogger;

public final class StoreCheckCallback implements ApiCallback {
    public final CheckoutPresenter presenter;
    /** Whether the instructions are passed on when the order is placed. */
    public final boolean hasInstructions;
    public final String instructions;

    public StoreCheckCallback(CheckoutPresenter presenter, boolean hasInstructions, String instructions) {
        this.presenter     = presenter;
        this.hasInstructions    = hasInstructions;
        this.instructions = instructions;
    }

    @Override public void onSuccess(Object o) {
        try {
            // The store must sit under a "data" key; a missing key throws JSONException and ends
            // in onError.
            JSONObject storeObj = ((JSONObject) o).getJSONObject("data");
            OrderType orderType = AppCache.getInstance().getOrderType();
            Store store = Store.parseStore(storeObj);
            // A store counts as open only for the channel matching the order type
            boolean open = orderType == OrderType.DELIVERY ? store.getAttributes().getOpenDeliver()
                    : store.getAttributes().getOpenPickup();

            // Every type other than DELIVERY, DINE_IN included, is judged by the pickup flag.
            if (open) {
                boolean deliveryDisabled = (AppCache.getInstance().getOrderType() == OrderType.DELIVERY && store.getAttributes().getDeliveryEnabled().intValue() == 0);
                if (deliveryDisabled) {
                    // Store does not deliver
                    this.presenter.view.showError(AppCache.getInstance().translate("we_do_not_deliver_to_your_area"));
                }else if (AppCache.getInstance().getOrderType() != OrderType.DELIVERY && store.getAttributes().getPickupEnabled() == 0) {
                    // Store does not accept pickup orders
                    this.presenter.view.showError(
                        AppCache.getInstance().translateOrDefault("location_pickup_disabled",
                            "Your selected branch is no longer accepting orders. " +
                            "Please select another branch."));
                }else {
                    // Store is open — proceed normally
                    this.presenter.placeOrder(true, AppCache.getInstance().getOrderStore(), hasInstructions ? instructions : null, presenter.pointsToRedeem, false);
                }
            } else {
                // Store is closed
                this.presenter.view.showError(AppCache.getInstance().translate("store_is_closed"));
            }
        } catch (JSONException ex) {
            // Routing to onError makes a parse failure show the same fallback as a failed request.
            ex.printStackTrace();
            onError(ex);
        }
    }
    @Override public void onError(Object e) {
        ErrorLogger.logError(e);
        // The translated store_is_closed text goes in as the third argument, with an empty first
        // argument, unlike the totals callback.
        presenter.view.showError(ErrorMessages.build("", e, AppCache.getInstance().translate("store_is_closed")));
    }
}
