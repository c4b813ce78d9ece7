/*
 * One ApiCallback class serves five login-related requests, and the mode number chooses the
 * branch. Mode 0 stores consumer data, 1 the loyalty record, 2 the payment integration, and 3
 * reports a sent SMS code. Any other value (4 from loadCustomer) finishes a login. That final
 * branch saves the Customer and starts requests answered by modes 0, 1 and 2, so one login fans
 * out into several callbacks that write shared state in AppCache and SecurePrefs.
 */
package login;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Integration;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;

import callback.IgnoreCallback;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.SecurePrefs;

import logging.ErrorLogger;

import analytics.Analytics;

import app.util2.GsonProvider;

public final class ResponseHandler implements ApiCallback {
    // Selects which request this callback answers
    public final int mode;
    public final LoginPresenter presenter;

    public ResponseHandler(LoginPresenter loginPresenter, int mode) {
        this.mode = mode;
        this.presenter = loginPresenter;
    }

    @Override
    public final void onError(Object obj) {
        int mode = this.mode;
        LoginPresenter loginPresenter = this.presenter;
        switch (mode) {
            // Analytics are updated and the login event is logged even when this request fails,
            // while a non-JSON success skips them.
            case 0:
                ErrorLogger.log(obj);
                Analytics.update();
                Analytics.logEvent("login");
                return;
            // Loyalty and gateway failures are only logged; the view is not told.
            case 1:
                ErrorLogger.log(obj);
                return;
            case 2:
                ErrorLogger.log(obj.toString());
                return;
            case 3:
                // With a JSON body, the server's details are added to the send error.
                ErrorLogger.log(obj);
                if (obj instanceof JSONObject) {
                    LoginView loginView = loginPresenter.view;
                    loginView.showSendCodeError(ErrorMessages.build(AppCache.getInstance().translate("send_verification_code_error"), obj, null));
                    return;
                }
                loginPresenter.view.showSendCodeError(AppCache.getInstance().translate("send_verification_code_error"));
                return;
            // Unlike mode 3, the error is always passed to ErrorMessages.build, even when it is
            // not JSON.
            default:
                ErrorLogger.log(obj);
                String translate = AppCache.getInstance().translate("verifying_number_error");
                loginPresenter.view.showVerifyError(ErrorMessages.build(translate, obj, null));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int mode = this.mode;
        LoginPresenter loginPresenter = this.presenter;
        switch (mode) {
            case 0:
                // A failure inside setConsumerData is printed, and the login event is still
                // logged.
                if (obj instanceof JSONObject) {
                    try {
                        AppCache.getInstance().setConsumerData(obj.toString());
                        Analytics.update();
                        Analytics.logEvent("login");
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Analytics.update();
                        Analytics.logEvent("login");
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                try {
                    // Expects the payload under "data". A parse failure is routed to onError,
                    // which in mode 1 only logs it.
                    Loyalty loyalty = GsonProvider.createGson().fromJson(new JSONObject(obj.toString()).getJSONObject("data").toString(), Loyalty.class);
                    SecurePrefs instance = SecurePrefs.getInstance();
                    instance.setLoyalty(loyalty);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                    return;
                }
            case 2:
                try {
                    JSONObject jSONObject = new JSONObject(obj.toString());
                    // A missing or null "data" leaves the stored integration unchanged.
                    if (!jSONObject.has("data") || jSONObject.isNull("data")) {
                        return;
                    }
                    AppCache.getInstance().setIntegration(GsonProvider.createGson().fromJson(jSONObject.getJSONObject("data").toString(), Integration.class));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                loginPresenter.view.showCodeSent();
                return;
            default:
                if (obj instanceof JSONObject) {
                    try {
                        // Only getJSONObject("data") in this block throws JSONException, so a
                        // malformed reply fails before anything is saved and falls through to the
                        // verify error below.
                        Customer customer = GsonProvider.createGson().fromJson(((JSONObject) obj).getJSONObject("data").toString(), Customer.class);
                        SecurePrefs.getInstance().setCustomer(customer);
                        loginPresenter.getClass();
                        // Clears cached consumer data before the mode 0 request below fetches it
                        // again for this customer.
                        AppCache.getInstance().setConsumerData(null);
                        SoloApi.createProductApi().getDescendingItems(SecurePrefs.getInstance().getCustomer().getId(), new ResponseHandler(loginPresenter, 0));
                        SoloApi.createProductApi().getItemStock(SecurePrefs.getInstance().getCustomer().getId(), new ResponseHandler(loginPresenter, 1));
                        LoginPresenter.checkOnlineGateway(loginPresenter);
                        // Save the address chosen before login to the new customer
                        if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY && AppCache.getInstance().getOrderDeliveryAddress() != null && AppCache.getInstance().prefs.getString("OrderDeliveryLatitude", null) != null && AppCache.getInstance().prefs.getString("OrderDeliveryLongitude", null) != null) {
                            // Skipped when the stored latitude or longitude is missing.
                            SoloApi.createProductApi().addCustomerAddress(new CreateCustomerAddressBody("", AppCache.getInstance().prefs.getString("OrderDeliveryLabel", null), "", "", "", "", "", AppCache.getInstance().getOrderDeliveryAddress(), Double.valueOf(AppCache.getInstance().prefs.getString("OrderDeliveryLatitude", null)), Double.valueOf(AppCache.getInstance().prefs.getString("OrderDeliveryLongitude", null)), AppCache.getInstance().prefs.getString("OrderDeliveryTelephone", null), AppCache.getInstance().getOrderDeliveryInstructions(), ""), customer.getId(), new IgnoreCallback(0));
                        }
                        // The device id is made once. An empty stored value gets a random UUID,
                        // which is saved and reused on later logins.
                        String uniqueId = SecurePrefs.getInstance().getUniqueId();
                        if (uniqueId.isEmpty()) {
                            uniqueId = UUID.randomUUID().toString();
                            SecurePrefs.getInstance().setUniqueId(uniqueId);
                        }
                        // Registers the login with the banner API, using the stored Firebase
                        // value, the device id, and the customer's mobile and id. Its result is
                        // ignored.
                        SoloApi.createBannerApi()
                                .loginCustomer(SecurePrefs.getInstance().getFirebase(), uniqueId, customer.getAttributes().getMobile(), customer.getId(), new IgnoreCallback(1));
                        // Every successful pass through this branch ends by moving to step 1.
                        loginPresenter.goToStep(1);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached for a non-JSON reply or a missing "data" object.
                loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
        }
    }
}
