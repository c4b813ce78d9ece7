/*
 * Drives the OTP authorization request. The constructor registers itself with the view by casting
 * it to the OTP activity class, so the view must be that activity, and it parses the optional
 * extras JSON. authorize() shows the loading dialog, builds a body from the customer id and the
 * code, and enqueues the call. The result reaches OtpResponseCallback, which hides the dialog
 * again.
 */
package app.otp;

import com.google.gson.JsonObject;
import com.ixravel.mukafaa_otp.MukafaaOTPActivity;
import com.ixravel.solosdk.api.models.requestbodies.AuthorizeProviderBody;

import api.CustomerApi;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.SecurePrefs;
import app.util2.GsonProvider;
import app.ui.BasePresenter;

public final class OtpPresenter implements BasePresenter {

    public final String code;
    public final OtpView2 view;
    public final JsonObject extras;

    public OtpPresenter(OtpView2 otpView, String code, String extrasJson) {
        this.view = otpView;
        ((MukafaaOTPActivity) view).setPresenter(this);
        this.code = code;
        // A null extrasJson leaves extras null rather than an empty object.
        extras = extrasJson != null ? GsonProvider.createGson().fromJson(extrasJson, JsonObject.class) : null;
    }

    public final void authorize() {
        view.showLoadingDialog();
        // A customer must be stored, and its id must be numeric, or parseInt throws
        // NumberFormatException.
        int parseInt = Integer.parseInt(SecurePrefs.getInstance().getCustomer().getId());
        AuthorizeProviderBody authorizeProviderBody = new AuthorizeProviderBody(parseInt, this.code);
        SoloApi productApi = SoloApi.createProductApi();
        OtpResponseCallback otpResponseCallback = new OtpResponseCallback(this);
        // ApiHeaders.instance must already be assigned, or building the headers throws.
        productApi.enqueue(((CustomerApi) productApi.service).authorizeLoyaltyProvider(ApiHeaders.instance.getJsonHeaders(), "alrajhi", authorizeProviderBody), otpResponseCallback);
    }
}
