/*
 * Handles replies to authentication-related API calls for a LoginPresenter, choosing behaviour by
 * the integer type fixed at construction. A login success (type 4) stores the customer, clears
 * cached consumer data, fires follow-up requests that reuse this class with types 5 and 6, starts
 * online payment, may copy a pending delivery address, registers this install for the customer and
 * fetches the location. Other types cache integration settings, chain a language update, show a
 * reset-password message, store consumer data and log a login event, or store loyalty data. Errors
 * are logged by type, and for reset password and login they are also shown through target.view.
 */
package app.auth2;

import android.util.Log;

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
import app.data.AppHelper;
import app.data.SecurePrefs;

import app.util2.GsonProvider;
import logging.ErrorLogger;
import analytics.Analytics;

public final class AuthCallback implements ApiCallback {
    /**
     * Selects the branch in both onSuccess and onError: 0 integration, 1 the language update that
     * type 2 starts, 3 reset password, 4 login, 5 consumer data, and any other value loyalty.
     */
    public final int type;
    /**
     * Presenter whose view shows messages and errors; it is also handed to every AuthCallback
     * chained from here.
     */
    public final LoginPresenter target;

    public AuthCallback(final LoginPresenter target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onSuccess(Object response) {
        switch (this.type) {
            case 0: // Integration
                try {
                    JSONObject obj = new JSONObject(response.toString());

                    // Only a present, non-null data object replaces the cached integration;
                    // otherwise the cache keeps its previous value.
                    if (obj.has("data") && !obj.isNull("data")) {
                        Integration integration = GsonProvider.createGson().fromJson(obj.getJSONObject("data").toString(), Integration.class);
                        AppCache.getInstance().setIntegration(integration);

                    }
                } catch (JSONException e) {
                    // A malformed body is only printed here, so onError is not called and the user
                    // sees nothing for this type.
                    e.printStackTrace();
                }
                break;
            case 1:
                Log.d("AuthCallback", response.toString());
                break;
            case 2:
                Log.d("AuthCallback", response.toString());

                // The language update is sent only when a customer is stored and the device id is
                // non-empty; its reply comes back as type 1, which just logs it.
                if (SecurePrefs.getInstance().hasCustomer() && !SecurePrefs.getInstance().getDeviceId().isEmpty()) {
                    SoloApi.createBannerApi().updateLanguage(SecurePrefs.getInstance().getDeviceId(), AppHelper.getInstance().getStoredLanguageTag(), new AuthCallback(target, 1));
                }

                break;
            case 3: // Reset password
                target.view.showMessage(AppCache.getInstance().translate("forgot_password_success"));
                break;
            case 4: //Login

                // Login replies must already be parsed JSONObjects; any other body counts as a
                // failed sign-in. Types 0 and default, by contrast, reparse response.toString().
                if (!(response instanceof JSONObject)) {
                    target.view.showError(AppCache.getInstance().translate("sign_in_error"));
                    return;
                }
                try {
                    JSONObject json = (JSONObject) response;
                    JSONObject data = json.getJSONObject("data");
                    Customer customer = GsonProvider.createGson().fromJson(data.toString(), Customer.class);

                    // The customer must be stored before the next two requests, because they read
                    // its id back from SecurePrefs.
                    SecurePrefs.getInstance().setCustomer(customer);
                    // Clearing consumer data here lets the type 5 reply fill it again for this
                    // customer.
                    AppCache.getInstance().setConsumerData(null);
                    // Fetch Useful Data
                    SoloApi.createProductApi().getDescendingItems(SecurePrefs.getInstance().getCustomer().getId(), new AuthCallback(target, 5));

                    // Its reply arrives as type 6, which has no case of its own and so is parsed
                    // by the default loyalty branch.
                    SoloApi.createProductApi().getItemStock(SecurePrefs.getInstance().getCustomer().getId(), new AuthCallback(target, 6));

                    LoginPresenter.startOnlinePayment(target);

                    // Copies a pending delivery address to the new account. Latitude and longitude
                    // are parsed from prefs, so the address is skipped when either value is
                    // missing.
                    if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY && AppCache.getInstance().getOrderDeliveryAddress() != null
                            && AppCache.getInstance().prefs.getString("OrderDeliveryLatitude", null) != null
                            && AppCache.getInstance().prefs.getString("OrderDeliveryLongitude", null) != null) {
                        CreateCustomerAddressBody address = new CreateCustomerAddressBody("",
                                AppCache.getInstance().prefs.getString("OrderDeliveryLabel", null), "", "", "", "", "",
                                AppCache.getInstance().getOrderDeliveryAddress(),
                                Double.valueOf(AppCache.getInstance().prefs.getString("OrderDeliveryLatitude", null)),
                                Double.valueOf(AppCache.getInstance().prefs.getString("OrderDeliveryLongitude", null)),
                                AppCache.getInstance().prefs.getString("OrderDeliveryTelephone", null),
                                AppCache.getInstance().getOrderDeliveryInstructions(), "");

                        // The address is saved under the new customer's id with an IgnoreCallback,
                        // so its outcome never reaches the user.
                        SoloApi.createProductApi().addCustomerAddress(address, customer.getId(), new IgnoreCallback(0));
                    }

                    // Reuses the stored per-install id; when it is empty, a random UUID is
                    // generated and saved so later logins send the same value.
                    String uuidKey = SecurePrefs.getInstance().getUniqueId();
                    if (uuidKey.isEmpty()) {
                        uuidKey = UUID.randomUUID().toString();
                        SecurePrefs.getInstance().setUniqueId(uuidKey);
                    }

                    // Registers this install with the customer's id and mobile, together with the
                    // value from SecurePrefs.getFirebase, and ignores the reply.
                    SoloApi.createBannerApi().loginCustomer(SecurePrefs.getInstance().getFirebase(), uuidKey, customer.getAttributes().getMobile(), customer.getId(), new IgnoreCallback(1));

                    // Fetch Delivery Location
                    target.fetchLocation(1);
                } catch (JSONException e) {
                    // Reached when data is missing or not an object; nothing after the failing
                    // step runs, and the user sees the sign-in error.
                    e.printStackTrace();
                    target.view.showError(AppCache.getInstance().translate("sign_in_error"));
                }
                break;
            case 5: // Fetch useful items
                // Non-JSON replies are dropped without a login event being logged.
                if (response instanceof JSONObject) {
                    try {
                        AppCache.getInstance().setConsumerData(response.toString());
                        Analytics.update();
                        Analytics.logEvent("login");
                    } catch (Exception e) {
                        // The login event is still logged when storing the data throws, so
                        // analytics match the normal path.
                        e.printStackTrace();
                        Analytics.update();
                        Analytics.logEvent("login");
                    }
                }
                break;
            default: // Loyalty
                try {

                    // Unlike login, the reply is reparsed from its string form, so both strings
                    // and JSONObjects are accepted.
                    JSONObject data = new JSONObject(response.toString()).getJSONObject("data");
                    Loyalty loyalty = GsonProvider.createGson().fromJson(data.toString(), Loyalty.class);

                    SecurePrefs.getInstance().setLoyalty(loyalty);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures are routed to onError, which for these types only logs the
                    // exception.
                    onError(e);
                }
                break;
        }
    }

    @Override
    public void onError(Object response) {
        switch (this.type) {
            case 0:
                // Type 0 logs the string form, while the other branches pass the raw object to
                // ErrorLogger.
                ErrorLogger.log(response.toString());
                break;
            case 1:
            case 2:
                ErrorLogger.log(response);
                break;
            case 3: // Reset password
                ErrorLogger.log(response);
                // The translated fallback and the raw response both go to ErrorMessages.build,
                // which produces the shown text.
                target.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), response, null));
                break;
            case 4: //Login
                ErrorLogger.log(response);
                // Non-JSON failures show only the plain sign-in text; JSON failures pass through
                // ErrorMessages.build with the same fallback key.
                if (!(response instanceof JSONObject)) {
                    target.view.showError(AppCache.getInstance().translate("sign_in_error"));
                    return;
                }
                target.view.showError(ErrorMessages.build(AppCache.getInstance().translate("sign_in_error"), response, null));

                break;
            case 5: // Fetch useful items
                ErrorLogger.log(response);
                // Login analytics are recorded even when the consumer-data request fails, matching
                // the success path.
                Analytics.update();
                Analytics.logEvent("login");
                break;
            default:
                ErrorLogger.log(response);
                break;
        }
    }
}
