/*
 * Handles replies to guest, Facebook and Google sign-in requests for a LoginPresenter, chosen by
 * type 0, 1 or any other value. A guest reply completes sign-in at once with the new customer id.
 * A social reply must carry a status of verified or unverified, and its session token is stored in
 * either case. A verified account is then fetched in full through an AuthCallback of type 4, which
 * runs the login steps. An unverified one goes to SMS resend when it has a valid mobile, and to
 * the verification prompt otherwise. Errors show the matching translated message.
 */
package app.auth2;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Customer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.api.SessionPrefs;
import app.api2.SoloApi;
import app.data.AppCache;
import app.util.PriceFormatter;
import app.util2.GsonProvider;
import logging.ErrorLogger;

public final class SocialLoginCallback implements ApiCallback {
    public final LoginPresenter target;
    /**
     * For guests it is passed as the phone number argument of completeSignIn; for social logins it
     * is the email used in analytics, SMS resend and the verification prompt.
     */
    public final String email;
    public final int type;

    public SocialLoginCallback(final LoginPresenter target, String email, int type) {
        this.type = type;
        this.target = target;
        this.email = email;
    }


    @Override
    public void onSuccess(Object response) {

        switch (this.type) {
            case 0: // GuestLogin
                if (!(response instanceof JSONObject)) {
                    target.view.showError(AppCache.getInstance().translate("an_error_occurred"));
                    return;
                }
                try {
                    JSONObject json = (JSONObject) response;
                    JSONObject data = json.getJSONObject("data");
                    String customerId = data.getString("id");

                    // The guest path sets errorMessage to guest, the unverified Google path sets
                    // it to google, and sign-up sets it to app.
                    target.errorMessage = "guest";
                    target.view.completeSignIn(true, customerId, "", "", this.email);

                } catch (JSONException e) {
                    e.printStackTrace();
                    target.view.showError(AppCache.getInstance().translate("an_error_occurred"));
                }
                break;
            case 1://Facebook login
                if (!(response instanceof JSONObject)) {
                    target.view.showError(AppCache.getInstance().translate("facebook_error"));
                    return;
                }
                try {
                    JSONObject json = (JSONObject) response;

                    JSONObject data = json.getJSONObject("data");
                    JSONObject attributes = data.getJSONObject("attributes");
                    // Status is compared after lowercasing and trimming, so a value such as "
                    // Verified " is accepted; any other value is rejected with the Facebook error.
                    String status = attributes.getString("status").toLowerCase().trim();

                    if (!status.equals("verified") && !status.equals("unverified")) {
                        target.view.showError(AppCache.getInstance().translate("facebook_error"));
                        return;
                    }

                    Customer customer = GsonProvider.createGson().fromJson(data.toString(), Customer.class);
                    // The token is read and saved before the status branch, so it is stored for
                    // unverified accounts too and is already in place for the follow-up request.
                    String token = attributes.getString("token");

                    SessionPrefs.getInstance().setToken(token);


                    if (status.equals("verified")) {
                        HashMap<String, String> eventValue = new HashMap<String, String>();
                        eventValue.put("Facebook", this.email);

                        target.view.logEvent("Login", eventValue, "", 0.0);

                        String customerId = customer.getId();

                        // The reply is handled by AuthCallback type 4, which stores the customer
                        // and runs the shared post-login steps.
                        SoloApi.createProductApi().getItemDetails(customerId, new AuthCallback(target, 4));

                    } else {
                        // A mobile that is present and passes PriceFormatter.isValidPhone triggers
                        // an SMS resend; otherwise the user is asked to verify, with an empty
                        // mobile.
                        if (customer.getAttributes().getMobile() != null && PriceFormatter.isValidPhone(customer.getAttributes().getMobile())) {
                            target.resendSms(customer.getId(), this.email, "", customer.getAttributes().getMobile());
                        } else {

                            target.view.promptVerification(customer.getId(), this.email, "");
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    target.view.showError(AppCache.getInstance().translate("facebook_error"));
                }
                break;
            default: // Google login
                if (!(response instanceof JSONObject)) {
                    target.view.showError(AppCache.getInstance().translate("google_error"));
                    return;
                }
                try {
                    JSONObject json = (JSONObject) response;

                    JSONObject data = json.getJSONObject("data");
                    JSONObject attributes = data.getJSONObject("attributes");

                    String status = attributes.getString("status").toLowerCase().trim();

                    if (!status.equals("verified") && !status.equals("unverified")) {
                        target.view.showError(AppCache.getInstance().translate("google_error"));
                        return;
                    }

                    Customer customer = GsonProvider.createGson().fromJson(data.toString(), Customer.class);
                    String token = attributes.getString("token");

                    SessionPrefs.getInstance().setToken(token);

                    if (status.equals("verified")) {
                        HashMap<String, String> eventValue = new HashMap<String, String>();
                        eventValue.put("Google", this.email);

                        target.view.logEvent("Login", eventValue, "", 0.0);

                        // Unlike the Facebook path, the Google path also saves the customer id on
                        // the view before fetching the details.
                        target.view.saveCustomerId(customer.getId());

                        String customerID = customer.getId();

                        SoloApi.createProductApi().getItemDetails(customerID, new AuthCallback(target, 4));


                    } else {
                        // Only the unverified Google path sets errorMessage; the Facebook path
                        // leaves it unchanged.
                        target.errorMessage = "google";

                        if (customer.getAttributes().getMobile() != null && PriceFormatter.isValidPhone(customer.getAttributes().getMobile())) {
                            target.resendSms(customer.getId(), this.email, "", customer.getAttributes().getMobile());

                        } else {

                            target.view.promptVerification(customer.getId(), this.email, "");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    target.view.showError(AppCache.getInstance().translate("google_error"));
                }
                break;
        }
    }

    @Override
    public void onError(Object response) {

        switch (this.type) {
            case 0:
                ErrorLogger.log(response);
                // Every branch logs first; non-JSON failures show plain translated text, and JSON
                // failures pass through ErrorMessages.build with the same fallback key.
                if (!(response instanceof JSONObject)) {
                    target.view.showError(AppCache.getInstance().translate("an_error_occurred"));
                    return;
                }
                target.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), response, null));
                break;
            case 1:
                ErrorLogger.log(response);
                if (!(response instanceof JSONObject)) {
                    target.view.showError(AppCache.getInstance().translate("facebook_error"));
                    return;
                }
                target.view.showError(ErrorMessages.build(AppCache.getInstance().translate("facebook_error"), response, null));
                break;
            default:
                ErrorLogger.log(response);
                if (!(response instanceof JSONObject)) {
                    target.view.showError(AppCache.getInstance().translate("google_error"));
                    return;
                }
                target.view.showError(ErrorMessages.build(AppCache.getInstance().translate("google_error"), response, null));
                break;
        }
    }
}
