/*
 * Handles a digital-coupon lookup. On success, the first returned record is read as a MenuItem,
 * marked as a promo, and given the requested quantity and price. It is then handed, with the
 * presenter, database, original attributes and campaign, to w1_2 on a background executor. Any
 * failure, including an empty result, clears the cart and shows the server message or a translated
 * default coupon error.
 */
package app.order2;

import androidx.core.view.w1_2;

import app.api.ErrorMessages;
import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import logging.ErrorLogger;
import app.util2.GsonProvider;

public final class CouponCallback implements ApiCallback {

    // presenter reference
    public final CartPresenter presenter;

    // quantity placed
    public final int quantity;

    // price of coupon
    public final double price;

    // initial coupon request attributes
    public final MenuItemAttributes itemAttributes;

    // campaign
    public final Campaign campaign;

    /**
     * itemAttributes and campaign are passed through unchanged to w1_2 on success.
     */
    public CouponCallback(CartPresenter presenter, int quantity, double price, MenuItemAttributes attributes, Campaign campaign) {
        this.presenter = presenter;
        this.quantity = quantity;
        this.price = price;
        this.itemAttributes = attributes;
        this.campaign = campaign;
    }

    @Override
    public final void onError(Object object) {
        ErrorLogger.logError(object);

        // The cart is cleared before the warning on every failure path, including an empty coupon
        // list.
        presenter.clearCart();

        // get message from response
        String message = ErrorMessages.build("",
                object,
                AppCache.getInstance().translateOrDefault(
                        "coupon_default_error",
                        "Sorry but the coupon code you have entered is invalid. It may have already expired or the coupon is erroneous."));

        presenter.view.showWarning(message);
    }

    @Override
    public final void onSuccess(Object object) {
        try {
            JSONObject obj = new JSONObject(object.toString());
            // Only the first element of "data" is used; any further coupons are ignored.
            JSONArray couponArray = obj.getJSONArray("data");

            if (couponArray.length() > 0) {
                // parse digital coupon as a fake menu item
                MenuItem couponMenuItem = GsonProvider.createGson().fromJson(couponArray.getJSONObject(0).toString(), MenuItem.class);

                // mark as promo
                couponMenuItem.setPromo(true);

                // get quantity
                if (quantity > 0) {
                    // A quantity of zero or below is replaced by 1, so the coupon item always
                    // carries at least one unit.
                    couponMenuItem.getAttributes().setQuantity(quantity);
                } else {
                    couponMenuItem.getAttributes().setQuantity(1);
                }

                // set price
                couponMenuItem.getAttributes().setPrice(price);

                // store the coupon item in the database off the main thread
                Executor executor = Executors.newSingleThreadExecutor();
                AppDatabase database = AppDatabase.getInstance();
                // Each successful lookup creates a new single-thread executor. w1_2 receives
                // selector 4 together with the item and its context.
                executor.execute(new w1_2(presenter, database, couponMenuItem, itemAttributes, campaign, 4));
            } else {
                // no coupon code
                // resume - display a warning and clear coupon
                onError("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception object itself goes to onError, which logs it and clears the cart like
            // any other failure.
            onError(e);
        }
    }
}
