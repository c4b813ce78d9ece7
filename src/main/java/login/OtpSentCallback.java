/*
 * Handles the reply to the SMS code verification that LoginPresenter.verifyCode sends. On success
 * it logs an EnterOTP event with the mobile number. It then either updates the customer's name and
 * mobile when no email is known, or schedules a DelayedLogin. Any failure or non-JSON reply shows
 * the translated verification error.
 */
package login;

import android.os.Handler;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.LoginOption;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerEmailMobileBody;

import java.util.HashMap;

import org.json.JSONObject;

import api.CustomerApi;
import app.api.ApiCallback;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;

import logging.ErrorLogger;

public final class OtpSentCallback implements ApiCallback {
    public final String customerId;
    public final String email;
    public final String guestName;
    public final String mobile;
    public final LoginPresenter presenter;

    public OtpSentCallback(LoginPresenter loginPresenter, String mobile, String email, String customerId, String guestName) {
        this.presenter = loginPresenter;
        this.mobile = mobile;
        this.email = email;
        this.customerId = customerId;
        this.guestName = guestName;
    }

    @Override
    public final void onError(Object obj) {
        // With a JSON error body, the server details are appended to the translated message;
        // otherwise the plain message is shown.
        ErrorLogger.log(obj);
        boolean isJson = obj instanceof JSONObject;
        LoginPresenter loginPresenter = this.presenter;
        if (isJson) {
            LoginView loginView = loginPresenter.view;
            loginView.showVerifyError(ErrorMessages.build(AppCache.getInstance().translate("verifying_number_error"), obj, null));
            return;
        }
        loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
    }

    @Override
    public final void onSuccess(Object obj) {
        boolean isJson = obj instanceof JSONObject;
        LoginPresenter loginPresenter = this.presenter;
        if (isJson) {
            HashMap hashMap = new HashMap();
            String mobile = this.mobile;
            hashMap.put("Mobile Number", mobile);
            loginPresenter.view.logEvent("EnterOTP", hashMap, null, 0.0d);
            String email = this.email;
            boolean empty = email.isEmpty();
            String guestName = this.guestName;
            // With no email, the update reply goes to SocialLoginCallback mode 1, which logs in
            // again with the stored social provider.
            if (empty) {
                String customerId = String.valueOf(this.customerId);
                // Drops every plus sign, so "+123" is sent as "123".
                String plainMobile = mobile.replace("+", "");
                UpdateCustomerEmailMobileBody body = new UpdateCustomerEmailMobileBody(guestName, plainMobile);
                SoloApi productApi = SoloApi.createProductApi();
                SocialLoginCallback callback = new SocialLoginCallback(loginPresenter, guestName, 1);
                productApi.enqueue(((CustomerApi) productApi.service).updateCustomerEmailMobile(ApiHeaders.instance.getJsonHeaders(), customerId, body), callback);
            } else {
                Handler handler;
                DelayedLogin delayedLogin;
                // With email login the body becomes (guestName, email), otherwise (mobile, email).
                // Both modes take DelayedLogin's identical request path.
                if (AppCache.getInstance().getConcept().getLoginOption() == LoginOption.EMAIL) {
                    handler = new Handler();
                    delayedLogin = new DelayedLogin(this, guestName, email, 0);
                } else {
                    handler = new Handler();
                    delayedLogin = new DelayedLogin(this, mobile, email, 1);
                }
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. The login fires 400 ms later.
                handler.postDelayed(delayedLogin, 400L);
            }
        } else {
            loginPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
        }
    }
}
