/*
 * Handles the cart-totals response for checkout. onSuccess refreshes cart item prices from the
 * response, records the promotion discount on the presenter, copies the parsed totals into the
 * presenter's fields, and stores the loyalty amount in preferences. It then pushes the summary to
 * the view and, based on the flags given at construction, submits the order, closes dialogs, or
 * reports the order as placed. onError turns a JSON error object into one message or a list of
 * messages. The presenter's fields are shared state, written here and read back through the
 * presenter's calculate methods.
 */
package app.checkout;

import android.content.SharedPreferences;

import app.api.ErrorMessages;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.Store;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.util2.GsonProvider;
import logging.ErrorLogger;

public final class OrderTotalsCallback implements ApiCallback {
    public final CheckoutPresenter presenter;
    public final int redeemPoints;
    /**
     * When true and the response has no error, success goes on to submit the order; placeOrder
     * matters only when this is false.
     */
    public final boolean showDialog;
    public final Store store;
    public final String orderRef;
    public final boolean placeOrder;

    public OrderTotalsCallback(CheckoutPresenter presenter, int redeemPoints, boolean showDialog,
                        Store store, String orderRef, boolean placeOrder) {
        this.presenter = presenter;
        this.redeemPoints= redeemPoints;
        this.showDialog= showDialog;
        this.store= store;
        this.orderRef= orderRef;
        this.placeOrder= placeOrder;
    }

    @Override
    public void onSuccess(Object data) {
        try {
            // The response must be a JSONObject holding an "items" array; anything else throws and
            // ends in the generic error below.
            JSONObject cartObj = (JSONObject) data;
            JSONArray items = cartObj.getJSONArray("items");
            boolean removePromo = false;

            // Reset once per response, before any item is read.
            presenter.unitDiscount = 0.0;
            presenter.unitCount = 0;

            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                MenuItem updatedItem = GsonProvider.createGson().fromJson(item.toString(), MenuItem.class);

                // Promotion values are set inside the cart loop, so an empty cart leaves them at
                // 0, and when several promotion items come back the last one wins.
                for (MenuItem cartItem : presenter.cartItems) {
                    if (updatedItem.getIsPromotion()) {
                        presenter.unitDiscount = updatedItem.getPrice();
                        presenter.unitCount = updatedItem.getQuantity();
                    }
                    // A regular item matching a cart item by id gets its total reset to 0 and the
                    // price from the response.
                    if (!updatedItem.getIsPromotion() && cartItem.getId().equals(updatedItem.getId())) {
                        presenter.cartItems.get(presenter.cartItems.indexOf(cartItem)).setTotal(0.0);
                        presenter.cartItems.get(presenter.cartItems.indexOf(cartItem)).setPrice(updatedItem.getPrice(null));
                        presenter.cartItems.get(presenter.cartItems.indexOf(cartItem)).setPrice(updatedItem.getPrice(null));
                        // Any single regular match is enough to strip promo items from the cached
                        // cart.
                        removePromo = true;
                    }
                }
            }

            // The filtered list goes to AppCache only; presenter.cartItems is not reassigned here.
            if (removePromo) {
                ArrayList<MenuItem> finalCartItem = new ArrayList<>();
                for (MenuItem menuItem : presenter.cartItems) {
                    if (!menuItem.isPromo())
                        finalCartItem.add(menuItem);
                }
                AppCache.getInstance().setCartMenuItems(finalCartItem);
                presenter.view.onCartUpdated();
            }

            OrderData parsedData = OrderData.parse(cartObj);
            // Without the key, pointsEarned keeps its value from the previous response.
            if (cartObj.has("loyalty-points-earnable")) {
                presenter.pointsEarned  = cartObj.getInt("loyalty-points-earnable");
            }
            presenter.itemsTotal        = parsedData.getSubtotal();
            presenter.discount          = parsedData.getDiscount();
            parsedData.getRound();
            presenter.deliveryFee       = parsedData.getDeliverCharge();
            parsedData.getCharges();
            presenter.vatAmount         = parsedData.getVatAmount();
            presenter.orderTotal        = parsedData.getTotal();

            // Mukafaa — store transaction amount
            if (cartObj.has("loyalty")) {
                JSONObject loyaltyObj = cartObj.getJSONObject("loyalty");
                if (loyaltyObj.has("amount")) {
                    double mukafaaAmount = loyaltyObj.getDouble("amount");
                    // The amount is stored as a float, so a double value loses precision.
                    SharedPreferences.Editor editor = AppCache.getInstance().prefs.edit();
                    editor.putFloat("MukafaaTransactionAmount", (float) mukafaaAmount);
                    editor.apply();
                }
            }

            // Runs after the presenter fields are set, because the summary reads deliveryFee and
            // the presenter's grand-total calculation.
            updateOrderSummary(parsedData);

            boolean isPromo = AppCache.getInstance().getCouponMenuItem()        != null ||
                    AppCache.getInstance().getCampaignPromotionMenuItem() != null;

            // A non-null "error" key wins: the message is shown, and nothing is submitted and no
            // dialog is dismissed.
            if (cartObj.has("error") && !cartObj.isNull("error")) {
                presenter.view.showError(cartObj.getString("error"));
            } else if (showDialog) {
                String payLoad;
                // With a coupon or campaign promotion, the payload is rebuilt from the response
                // and kept as pendingPayload; otherwise the raw response text is submitted.
                if (isPromo) {
                    CheckoutPresenter p = presenter;
                    p.pendingPayload = p.buildOrderJson(false, false, store, orderRef,
                            redeemPoints, JsonParser.parseString(cartObj.toString()).getAsJsonObject()).first;
                    payLoad = p.pendingPayload.toString();
                } else {
                    payLoad = data.toString();
                }
                presenter.submitOrder(store, orderRef, payLoad, redeemPoints);
            } else {
                presenter.view.dismissDialogs();
                if (placeOrder)
                    presenter.view.onOrderPlaced();
            }

            // Without a promotion, pendingPayload becomes the raw response on every path through
            // this method, including the error one.
            if (!isPromo)
                presenter.pendingPayload = (JsonObject) new JsonParser().parse(data.toString());

        } catch (Exception e) {
            // Any failure, such as a cast, a missing key or a bad number, dismisses dialogs and
            // shows the generic translated error.
            e.printStackTrace();
            presenter.view.dismissDialogs();
            presenter.view.showError(AppCache.getInstance().translate("an_error_occurred"));
        }
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.logError(error);
        if (error instanceof JSONObject) {
            try {
                JSONObject errorObj = (JSONObject) error;
                // An "error" key is passed to ErrorMessages.build along with the translated
                // generic text.
                if (errorObj.has("error") && !errorObj.isNull("error")) {
                    presenter.view.showError(ErrorMessages.build(
                            AppCache.getInstance().translate("an_error_occurred"), errorObj, null));
                } else if (errorObj.has("messages") && !errorObj.isNull("messages")) {
                    Object errMsgs = errorObj.get("messages");
                    // Each value under "messages" that is an array is parsed as strings; other
                    // values are skipped. For example, {"email":["a","b"],"x":"y"} gives
                    // ["a","b"]. A "messages" value that is not an object shows nothing.
                    if (errMsgs instanceof JSONObject) {
                        JSONObject errorMsgs = (JSONObject) errMsgs;
                        ArrayList<String> messages = new ArrayList<>();
                        Iterator<String> keys = errorMsgs.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (errorMsgs.get(key) instanceof JSONArray) {
                                JSONArray errorMsgArray = (JSONArray) errorMsgs.get(key);
                                Type listType = new StringListToken().getType();
                                List<String> messageList = GsonProvider.createGson().fromJson(errorMsgArray.toString(), listType);
                                messages.addAll(messageList);
                            }
                        }
                        presenter.view.showErrorMessages(messages);
                    }
                } else {
                    presenter.view.showError(AppCache.getInstance().translate("an_error_occurred"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.view.showError(AppCache.getInstance().translate("an_error_occurred"));
            }
        } else {
            // Errors that are not JSON objects, such as exceptions, show only the generic text.
            presenter.view.showError(AppCache.getInstance().translate("an_error_occurred"));
        }
    }

    /**
     * The grand total comes from the presenter either way; redeemPoints only decides whether
     * points are passed as 0 or as the redeemed count.
     */
    private void updateOrderSummary(OrderData parsedData) {
        double grandTotal;
        double discount = parsedData.getDiscountDisplay();
        double promoTotal = presenter.calculateTotalWithPromo();
        double deliveryFee = presenter.deliveryFee;
        ArrayList charges = parsedData.getCharges();
        double points = 0.0;
        if (redeemPoints > 0) {
            points = redeemPoints;
            grandTotal = presenter.calculateGrandTotal();
        } else {
            grandTotal = presenter.calculateGrandTotal();
        }
        // The conversion rate is stored as a string. For example, 200 points at "0.05" gives 10.0,
        // cast to 10. A non-numeric rate throws NumberFormatException out of onSuccess, where it
        // is caught and a generic error is shown.
        presenter.view.updateOrderSummary(promoTotal, discount, grandTotal, deliveryFee, points,
                (int) (redeemPoints *
                        Double.parseDouble(SecurePrefs.getInstance().getLoyalty().getAttributes().getPointConversion())),
                charges);
    }

}
