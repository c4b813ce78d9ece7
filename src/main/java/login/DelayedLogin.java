/*
 * Sends a delayed customer login request after an SMS code has been verified. OtpSentCallback
 * creates one with itself as the first argument and posts it on an Android Handler with a 400 ms
 * delay. When run fires, it builds a LoginBody from owner and loginId and enqueues the login call
 * on a new product API, with a PromoCallback for the presenter.
 */
package login;

import com.ixravel.solosdk.api.models.requestbodies.LoginBody;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.auth2.PromoCallback;
import api.CustomerApi;

public final class DelayedLogin implements Runnable {
    public final int mode;
    public final String loginId;
    public final String owner;
    /**
     * Holds the OtpSentCallback that created this task; only its presenter is read.
     */
    public final OtpSentCallback password;

    public DelayedLogin(OtpSentCallback otpSentCallback, String owner, String loginId, int mode) {
        this.mode = mode;
        this.password = otpSentCallback;
        this.owner = owner;
        this.loginId = loginId;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String loginId = this.loginId;
        String owner = this.owner;
        OtpSentCallback otpSentCallback = this.password;
        switch (mode) {
            case 0:
                {
                    LoginPresenter loginPresenter = otpSentCallback.presenter;
                    // getClass() throws NullPointerException on a null presenter, so a missing
                    // presenter fails before any request is built.
                    loginPresenter.getClass();
                    LoginBody loginBody = new LoginBody(owner, loginId);
                    SoloApi productApi = SoloApi.createProductApi();
                    PromoCallback promoCallback = new PromoCallback(loginPresenter, loginId, owner, 3);
                    productApi.enqueue(((CustomerApi) productApi.service).login(ApiHeaders.instance.getJsonHeaders(), loginBody), promoCallback);
                    return;
                }
            // Runs the same steps as mode 0, so either mode sends an identical request.
            default:
                {
                    LoginPresenter loginPresenter = otpSentCallback.presenter;
                    loginPresenter.getClass();
                    LoginBody loginBody = new LoginBody(owner, loginId);
                    SoloApi productApi = SoloApi.createProductApi();
                    PromoCallback promoCallback = new PromoCallback(loginPresenter, loginId, owner, 3);
                    productApi.enqueue(((CustomerApi) productApi.service).login(ApiHeaders.instance.getJsonHeaders(), loginBody), promoCallback);
                    return;
                }
        }
    }
}
