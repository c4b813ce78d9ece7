/*
 * Handles replies to guest and social logins and to the customer email and mobile update. Modes 0
 * and 2 to 4 read the session token from data.attributes, save it in SessionPrefs, log an
 * analytics event and call loadCustomer, whose reply finishes the login in ResponseHandler. Mode 1
 * comes from OtpSentCallback after the update. It ignores its reply and logs in again with the
 * social provider stored in SecurePrefs. Every failure, in every mode, shows the translated
 * verification error.
 */
package login;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.requestbodies.LoginFacebookBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginGoogleBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginTwitterBody;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import api.CustomerApi;
import app.api.ApiCallback;
import app.api.ApiHeaders;
import app.api.SessionPrefs;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.SecurePrefs;

import logging.ErrorLogger;

import app.util2.GsonProvider;

public final class SocialLoginCallback implements ApiCallback {
    // Selects which request this callback answers
    public final int mode;
    public final LoginPresenter presenter;
    /**
     * The value logged in the analytics event. Callers pass a username or guest name, and mode 1
     * passes it on unchanged to the login it starts.
     */
    public final String source;

    public SocialLoginCallback(LoginPresenter loginPresenter, String source, int mode) {
        this.mode = mode;
        this.presenter = loginPresenter;
        this.source = source;
    }

    @Override
    public final void onError(Object obj) {
        int mode = this.mode;
        LoginPresenter loginPresenter = this.presenter;
        // All five branches behave the same: log the error, then show the verification message,
        // with server details appended when the error is a JSON object.
        switch (mode) {
            case 0:
                ErrorLogger.log(obj);
                if (obj instanceof JSONObject) {
                    loginPresenter.view.showVerifyError(ErrorMessages.build(AppCache.getInstance().translate("verifying_number_error"), obj, null));
                    return;
                }
                loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
            case 1:
                ErrorLogger.log(obj);
                if (obj instanceof JSONObject) {
                    loginPresenter.view.showVerifyError(ErrorMessages.build(AppCache.getInstance().translate("verifying_number_error"), obj, null));
                    return;
                }
                loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
            case 2:
                ErrorLogger.log(obj);
                if (obj instanceof JSONObject) {
                    loginPresenter.view.showVerifyError(ErrorMessages.build(AppCache.getInstance().translate("verifying_number_error"), obj, null));
                    return;
                }
                loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
            case 3:
                ErrorLogger.log(obj);
                if (obj instanceof JSONObject) {
                    loginPresenter.view.showVerifyError(ErrorMessages.build(AppCache.getInstance().translate("verifying_number_error"), obj, null));
                    return;
                }
                loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
            default:
                ErrorLogger.log(obj);
                if (obj instanceof JSONObject) {
                    loginPresenter.view.showVerifyError(ErrorMessages.build(AppCache.getInstance().translate("verifying_number_error"), obj, null));
                    return;
                }
                loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int mode = this.mode;
        LoginPresenter loginPresenter = this.presenter;
        String source = this.source;
        switch (mode) {
            case 0:
                // A non-JSON reply, or a body missing data, attributes or token, skips to the
                // verify error below without saving a token.
                if (obj instanceof JSONObject) {
                    try {
                        JSONObject data = ((JSONObject) obj).getJSONObject("data");
                        JSONObject attributes = data.getJSONObject("attributes");
                        // The Customer is parsed from the whole data object before the token is
                        // read, only to get its id for loadCustomer.
                        Customer customer = GsonProvider.createGson().fromJson(data.toString(), Customer.class);
                        String token = attributes.getString("token");
                        SessionPrefs.getInstance().setToken(token);
                        HashMap hashMap = new HashMap();
                        // Mode 0 logs "Login" with the key "Guest"; the social modes log "SignUp"
                        // with the provider's name as key.
                        hashMap.put("Guest", source);
                        loginPresenter.view.logEvent("Login", hashMap, null, 0.0d);
                        // loadCustomer's reply, in ResponseHandler's default branch, saves the
                        // customer and moves to step 1.
                        loginPresenter.loadCustomer(customer.getId());
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
            case 1:
                // Log in again with the stored social provider
                SecurePrefs securePrefs = SecurePrefs.getInstance();
                int provider;
                synchronized (securePrefs) {
                    // The provider code is read while holding the SecurePrefs instance's lock. An
                    // absent key reads as 0, which falls to the error branch.
                    provider = securePrefs.prefs.getInt("provider", 0);
                }
                // Provider codes map to follow-up modes. Code 1 sends a Google login answered by
                // mode 3, code 4 a Facebook login answered by mode 2, and code 2 a Twitter login
                // with the stored secret answered by the default branch.
                if (provider == 1) {
                    loginPresenter.getClass();
                    String token = SecurePrefs.getInstance().getToken();
                    // The body carries the same provider code along with the stored token.
                    LoginGoogleBody loginGoogleBody = new LoginGoogleBody(1, token);
                    SoloApi productApi = SoloApi.createProductApi();
                    SocialLoginCallback socialLoginCallback = new SocialLoginCallback(loginPresenter, source, 3);
                    productApi.enqueue(((CustomerApi) productApi.service).loginWithGoogle(ApiHeaders.instance.getJsonHeaders(), loginGoogleBody), socialLoginCallback);
                } else if (provider == 4) {
                    loginPresenter.getClass();
                    String token = SecurePrefs.getInstance().getToken();
                    LoginFacebookBody loginFacebookBody = new LoginFacebookBody(4, token);
                    SoloApi productApi = SoloApi.createProductApi();
                    SocialLoginCallback socialLoginCallback = new SocialLoginCallback(loginPresenter, source, 2);
                    productApi.enqueue(((CustomerApi) productApi.service).loginWithFacebook(ApiHeaders.instance.getJsonHeaders(), loginFacebookBody), socialLoginCallback);
                } else if (provider == 2) {
                    loginPresenter.getClass();
                    String token = SecurePrefs.getInstance().getToken();
                    SecurePrefs twitterPrefs = SecurePrefs.getInstance();
                    String secret;
                    synchronized (twitterPrefs) {
                        // Only the Twitter login also needs the stored secret; a missing one is
                        // sent as an empty string.
                        secret = twitterPrefs.prefs.getString("secret", "");
                    }
                    LoginTwitterBody loginTwitterBody = new LoginTwitterBody(2, token, secret);
                    SoloApi productApi = SoloApi.createProductApi();
                    SocialLoginCallback socialLoginCallback = new SocialLoginCallback(loginPresenter, source, 4);
                    productApi.enqueue(((CustomerApi) productApi.service).loginWithTwitter(ApiHeaders.instance.getJsonHeaders(), loginTwitterBody), socialLoginCallback);
                } else {
                    // Any other provider code, including 0, ends the flow with the verification
                    // error and sends no request.
                    this.presenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                }
                // Mode 1 never reads obj, so the update reply's content does not affect which
                // login follows.
                return;
            // Facebook reply: the same token handling as Google and Twitter, differing only in the
            // event key.
            case 2:
                if (obj instanceof JSONObject) {
                    try {
                        // getJSONObject and getString throw JSONException when data, attributes or
                        // token is missing, which sends control to the verify error.
                        JSONObject data = ((JSONObject) obj).getJSONObject("data");
                        String token = data.getJSONObject("attributes").getString("token");
                        SessionPrefs.getInstance().setToken(token);
                        HashMap hashMap = new HashMap();
                        hashMap.put("Facebook", source);
                        loginPresenter.view.logEvent("SignUp", hashMap, null, 0.0d);
                        // The Customer is parsed from data only for its id.
                        loginPresenter.loadCustomer(GsonProvider.createGson().fromJson(data.toString(), Customer.class).getId());
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
            // Reply to the Google login started in mode 1.
            case 3:
                if (obj instanceof JSONObject) {
                    try {
                        JSONObject data = ((JSONObject) obj).getJSONObject("data");
                        String token = data.getJSONObject("attributes").getString("token");
                        SessionPrefs.getInstance().setToken(token);
                        HashMap hashMap = new HashMap();
                        hashMap.put("Google", source);
                        loginPresenter.view.logEvent("SignUp", hashMap, null, 0.0d);
                        loginPresenter.loadCustomer(GsonProvider.createGson().fromJson(data.toString(), Customer.class).getId());
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
            // Any mode above 3 lands here; mode 4 answers the Twitter login from mode 1.
            default:
                if (obj instanceof JSONObject) {
                    try {
                        JSONObject data = ((JSONObject) obj).getJSONObject("data");
                        String token = data.getJSONObject("attributes").getString("token");
                        SessionPrefs.getInstance().setToken(token);
                        HashMap hashMap = new HashMap();
                        hashMap.put("Twitter", source);
                        loginPresenter.view.logEvent("SignUp", hashMap, null, 0.0d);
                        loginPresenter.loadCustomer(GsonProvider.createGson().fromJson(data.toString(), Customer.class).getId());
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached for non-JSON replies or JSON missing the token path.
                loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
        }
    }
}
