/*
 * Handles replies for two flows chosen by type: 0 is sign-up for a LoginPresenter, and every other
 * type is order placement for a CheckoutPresenter, so host must be the matching presenter. On
 * sign-up success it reads the new customer id and completes sign-in with contact values taken
 * from value1 to value3. On order success it stores the order id, records totals, analytics, a
 * server log and the loyalty points this order can earn. It then either starts the card payment
 * flow for the configured gateway or moves on to upsell. Failures show a translated sign-up or
 * payment error.
 */
package app.auth2;

import android.util.Pair;

import app.api.ErrorMessages;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioRequestIntent;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.Store;

import app.api.ApiCallback;
import app.api.ApiHeaders;
import app.checkout.BeldedorCallback;
import app.checkout.CheckoutPresenter;
import app.checkout.InsetsListener;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.MessageSeverity;
import api.OrderApi;
import api.PushNotificationApi;
import app.ui.BasePresenter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import cart.CartManager;
import analytics.Analytics;
import logging.ErrorLogger;
import logging.ServerLog;
import config.AppConfig;

public final class RequestCallback implements ApiCallback {
    public final BasePresenter host;
    /**
     * Meaning depends on type: for sign-up it is the phone number argument of completeSignIn, and
     * for one client key it is also reshaped into the email; for orders it is a Pair whose second
     * element is the HashMap of purchase event values.
     */
    public final Object value1;
    /**
     * For sign-up, the mobile argument of completeSignIn; for orders, the Store passed to order
     * tracking.
     */
    public final Object value2;
    /**
     * For sign-up, the email argument of completeSignIn; for orders, a JsonObject whose type
     * member is sent to order tracking.
     */
    public final Object value3;
    /**
     * 0 selects the sign-up branch with a LoginPresenter host; any other value selects the order
     * branch with a CheckoutPresenter host.
     */
    public final int type;

    public RequestCallback(BasePresenter host, Object passedValue1, Object passedValue2, Object passedValue3, int type) {
        this.type = type;
        this.host = host;
        this.value1 = passedValue1;
        this.value2 = passedValue2;
        this.value3 = passedValue3;
    }

    @Override
    public void onError(Object response) {
        switch (this.type) {
            case 0:
                ErrorLogger.log(response);

                // Non-JSON failures get the plain sign-up text, while JSON failures are passed to
                // ErrorMessages.build with that text as fallback.
                if (!(response instanceof JSONObject)) {
                    ((LoginPresenter) host).view.showError(AppCache.getInstance().translate("sign_up_error"));
                    return;
                }

                ((LoginPresenter) host).view.showError(ErrorMessages.build(AppCache.getInstance().translate("sign_up_error"), response, null));

                break;
            default:
                ErrorLogger.log(response);
                ((CheckoutPresenter) host).view.showError(ErrorMessages.build(AppCache.getInstance().translate("sorry_error_payment"), response, null));
                break;
        }
    }

    @Override
    public void onSuccess(Object response) {

        switch (this.type) {
            case 0:
                if (!(response instanceof JSONObject)) {
                    ((LoginPresenter) host).view.showError(AppCache.getInstance().translate("sign_up_error"));
                    return;
                }

                try {
                    JSONObject json = (JSONObject) response;
                    JSONObject data = json.getJSONObject("data");
                    // A reply without data or id goes to the catch and shows the sign-up error
                    // instead of completing sign-in.
                    String customerId = data.getString("id");

                    ((LoginPresenter) host).errorMessage = "app";

                    // For this client key only, value1 becomes the email argument: the "+" is
                    // removed and a leading dialing code is replaced with "0". For example,
                    // "+966501234567" with dialing code "966" gives "0501234567".
                    if (AppConfig.getAppId().equalsIgnoreCase("SeBwUS2G9SEnkwty")) {
                        String email = ((String) value1).replace("+", "");
                        String dialingCode = AppCache.getInstance().getConcept().getDialingCode();
                        if (email.startsWith(dialingCode)) {
                            email = "0" + email.substring(dialingCode.length());
                        }
                        ((LoginPresenter) host).view.completeSignIn(false, customerId, email, (String) value2, (String) value1);
                    } else {
                        ((LoginPresenter) host).view.completeSignIn(false, customerId, (String) value3, (String) value2, (String) value1);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ((LoginPresenter) host).view.showError(AppCache.getInstance().translate("sign_up_error"));
                }

                break;
            default:
                if (!(response instanceof JSONObject)) {
                    ((CheckoutPresenter) host).view.showError(AppCache.getInstance().translate("sorry_error_payment"));
                    return;
                }

                try {
                    // The order id must be stored on the presenter first, because the points key,
                    // store message, tracking, server log and payment calls below all read it.
                    JSONObject data = ((JSONObject) response).getJSONObject("data");
                    ((CheckoutPresenter) host).orderId = data.getString("id");
                    AppCache.getInstance().getOrderType();

                    ((CheckoutPresenter) host).vatExclusiveAmount = ((CheckoutPresenter) host).calculateTotal();

                    PaymentType paymentType = AppCache.getInstance().getOrderPayment();
                    ((CheckoutPresenter) host).view.logEvent("ItemPurchased", ((HashMap<String, String>) ((Pair<?, ?>) value1).second), "Price", ((CheckoutPresenter) host).orderTotal);

                    ((CheckoutPresenter) host).view.showToast(String.valueOf(((CheckoutPresenter) host).orderTotal));

                    ((CheckoutPresenter) host).view.setTotalAmount(((CheckoutPresenter) host).orderTotal);
                    ((CheckoutPresenter) host).showAppliedPromotion();

                    // Receives the VAT-exclusive amount computed just above from calculateTotal,
                    // so the recorded purchase reflects this order.
                    CartManager.recordPurchase(((CheckoutPresenter) host).vatExclusiveAmount);
                    // Clears the dine-in table number once the order is placed, so it does not
                    // carry into the next order.
                    AppCache.getInstance().setDineInTableNumber("");

                    // The key is the prefix plus the order id, so order abc stores its points
                    // under LoyaltyPointsEarnable_abc; commit writes synchronously.
                    AppCache.getInstance().prefs.edit().putInt("LoyaltyPointsEarnable_" + ((CheckoutPresenter) host).orderId, ((CheckoutPresenter) host).pointsEarned).commit();
                    ((CheckoutPresenter) host).view.showStoreMessage(((CheckoutPresenter) host).orderId);

                    // Order callers must pass a Store as value2 and a JsonObject with a string
                    // type member as value3.
                    Analytics.trackOrder(((CheckoutPresenter) host).orderId, (Store) value2, ((JsonObject) value3).get("type").getAsString(), paymentType.getValue());

                    ServerLog.send(MessageSeverity.INFO, ((CheckoutPresenter) host).orderId, paymentType.getValue(), "Order Successful");

                    // The gateway flow runs only for card payments with a total above zero; other
                    // payment types and totals of 0.0 or less go straight to checkUpsell.
                    if (paymentType == PaymentType.CARD && !(((CheckoutPresenter) host).orderTotal <= 0.0)) {
                        switch (AppCache.getInstance().getApplication().getAttributes().getPaymentGateway()) {
                            case "checkout":
                            case "foodics-online":
                                // With no saved customer cards the success view is shown for the
                                // order; with saved cards the warning view is shown instead.
                                if (AppCache.getInstance().getCustomerCards().isEmpty()) {
                                    ((CheckoutPresenter) host).view.showSuccess(((CheckoutPresenter) host).orderId);
                                } else {
                                    ((CheckoutPresenter) host).view.showWarning(((CheckoutPresenter) host).orderId);
                                }
                                break;
                            case "tap":
                                ((CheckoutPresenter) host).view.showDiscount(((CheckoutPresenter) host).orderTotal, ((CheckoutPresenter) host).orderId);
                                break;
                            case "payfort":
                                break;
                            case "beldedor": {
                                CheckoutPresenter presenter = (CheckoutPresenter) host;
                                SoloApi bannerApi = SoloApi.createBannerApi();
                                BeldedorCallback callback = new BeldedorCallback(presenter, 4);
                                // Fetches a publishable key through the banner API's service; the
                                // reply is handled by a callback of type 4 bound to this
                                // presenter.
                                bannerApi.enqueue(((PushNotificationApi) bannerApi.service).getBeldedorPublishableKey(ApiHeaders.instance.getJsonHeaders()), callback);
                                break;
                            }
                            case "peldalio":
                            case "money-hash": {
                                CheckoutPresenter presenter = (CheckoutPresenter) host;
                                String orderId = presenter.orderId;
                                double amount = presenter.orderTotal;
                                // Requests a payment intent for the order's total and id through a
                                // separately built SoloApi client; the reply goes to an
                                // InsetsListener of type 0 bound to this presenter and order id.
                                SoloApi paymentApi = new SoloApi(11);
                                PeldaLioRequestIntent intent = new PeldaLioRequestIntent(amount, orderId);
                                InsetsListener callback = new InsetsListener(0, presenter, orderId);
                                ((OrderApi) paymentApi.service).createPeldaLioIntent(ApiHeaders.instance.getJsonHeaders(), intent).enqueue(callback);

                                break;
                            }
                            // Any unrecognised gateway value shows a fixed English error instead
                            // of a translated one.
                            default:
                                ((CheckoutPresenter) host).view.showError("Payment gateway not found");
                                break;
                        }
                    } else {
                        ((CheckoutPresenter) host).checkUpsell();
                    }

                } catch (JSONException e) {
                    // A reply without data or id shows the payment error and skips every later
                    // step, including the payment flow.
                    e.printStackTrace();
                    ((CheckoutPresenter) host).view.showError(AppCache.getInstance().translate("sorry_error_payment"));
                }
                break;
        }
    }
}
