/*
 * Answers several checkout API calls for a CheckoutPresenter, with the constructor's kind number
 * picking the request: 0 caches customer cards, 1 shows the order title, 2 saves loyalty data, 3
 * places the order, 4 shows payment details, and any other kind reads prayer times. Results go to
 * the presenter's view or into the AppCache and SecurePrefs singletons. Kind 2 and unlisted kinds
 * pass parse failures on to onError.
 */
package app.checkout;

import app.api.ApiCallback;
import app.data.AppCache;
import app.data.MessageSeverity;
import app.data.SecurePrefs;
import app.util2.GsonProvider;
import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import java.util.List;

import logging.ErrorLogger;
import logging.ServerLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BeldedorCallback implements ApiCallback {
    public final int kind;
    public final CheckoutPresenter presenter;

    public BeldedorCallback(CheckoutPresenter checkoutPresenter, int i) {
        this.kind = i;
        this.presenter = checkoutPresenter;
    }

    @Override
    public final void onError(Object obj) {
        switch (this.kind) {
            case 1:
                ErrorLogger.log(obj);
                // The order type is read and its value dropped. On failure, kind 1 shows the title
                // with the presenter's orderId exactly as it does on success.
                AppCache.getInstance().getOrderType();
                CheckoutPresenter checkoutPresenter = this.presenter;
                checkoutPresenter.view.showTitle(checkoutPresenter.orderId);
                return;
            case 2:
                ErrorLogger.log(obj);
                return;
            case 4:
                if (obj instanceof JSONObject) {
                    JSONObject jSONObject = (JSONObject) obj;
                    try {
                        ServerLog.send(MessageSeverity.ERROR, jSONObject.toString());
                        // JSONObject.get throws JSONException when the response has no error key,
                        // which leads to the catch and then the generic payment message below.
                        Object obj2 = jSONObject.get("error");
                        AppCache instance2 = AppCache.getInstance();
                        String str = "detail";
                        String translate = instance2.translate("sorry_error_payment");
                        String string;
                        // An object error supplies its own detail text and an array error supplies
                        // the detail of its first element; any other value keeps the translated
                        // default. An empty array or a missing detail throws and also ends in the
                        // generic message.
                        if (obj2 instanceof JSONObject) {
                            string = ((JSONObject) obj2).getString(str);
                            translate = string;
                        } else if (obj2 instanceof JSONArray) {
                            string = ((JSONArray) obj2).getJSONObject(0).getString(str);
                            translate = string;
                        }
                        this.presenter.view.showError(translate);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                this.presenter.view.showError(AppCache.getInstance().translate("sorry_error_payment"));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                try {
                    JSONObject jSONObject = new JSONObject(obj.toString());
                    // The data array is mapped to a typed list through CustomerCardListToken and
                    // written back out as JSON text with a plain Gson. On a JSONException the
                    // cached cards are left unchanged.
                    List list = (List) GsonProvider.createGson().fromJson(jSONObject.getJSONArray("data").toString(), new CustomerCardListToken().getType());
                    AppCache.getInstance().setCustomerCards(new Gson().toJson(list));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                AppCache.getInstance().getOrderType();
                CheckoutPresenter checkoutPresenter2 = this.presenter;
                checkoutPresenter2.view.showTitle(checkoutPresenter2.orderId);
                return;
            case 2:
                try {
                    JSONObject jSONObject = new JSONObject(obj.toString()).getJSONObject("data");
                    // The result is unused, but the call throws when data has no attributes
                    // object, so loyalty is saved only when that object exists.
                    jSONObject.getJSONObject("attributes");
                    SecurePrefs.getInstance().setLoyalty(GsonProvider.createGson().fromJson(jSONObject.toString(), Loyalty.class));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    // For kind 2, onError only logs, and setupViews below runs whether or not the
                    // loyalty data was saved.
                    onError(e2);
                }
                this.presenter.view.setupViews();
                break;
            case 3:
                CheckoutPresenter checkoutPresenter3 = this.presenter;
                checkoutPresenter3.placeOrder(false, AppCache.getInstance().getOrderStore(), null, checkoutPresenter3.pointsToRedeem, false);
                break;
            case 4:
                // Only a JSONObject instance is read; a string response is ignored, as is one that
                // lacks data or data.option_value.
                if (obj instanceof JSONObject) {
                    try {
                        JSONObject jSONObject3 = (JSONObject) obj;
                        if (jSONObject3.has("data")) {
                            jSONObject3 = jSONObject3.getJSONObject("data");
                            if (jSONObject3.has("option_value")) {
                                String string = jSONObject3.getString("option_value");
                                OrderScreen orderScreen = this.presenter.view;
                                CheckoutPresenter checkoutPresenter4 = this.presenter;
                                String str = checkoutPresenter4.orderId;
                                double d = checkoutPresenter4.orderTotal;
                                orderScreen.showPaymentDetails(str, GsonProvider.createGson().toJson(checkoutPresenter4.cartItems), d, string);
                            }
                        }
                    } catch (JSONException e22) {
                        e22.printStackTrace();
                        this.presenter.view.showError(AppCache.getInstance().translate("sorry_error_payment"));
                    }
                }
                return;
            default:
                try {
                    // Catching Exception also covers Gson's runtime parse errors. For this kind,
                    // onError reaches its default branch and returns without action.
                    PrayerTime prayerTime = GsonProvider.createGson().fromJson(obj.toString(), PrayerTime.class);
                    this.presenter.view.showPrayerTimes(prayerTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(e);
                }
                return;
        }
    }
}
