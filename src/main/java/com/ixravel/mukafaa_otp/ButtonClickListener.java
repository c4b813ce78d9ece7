/*
 * Handles the two buttons of the OTP screen, chosen by the action code given at construction.
 * Action 0 calls authorize on the presenter again. Any other value validates the OTP and amount
 * fields and, when both are filled, sends a redeem request through the product API, with a
 * MultiResponseHandler built on the presenter receiving the response.
 */
package com.ixravel.mukafaa_otp;

import android.view.View;
import android.widget.Toast;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.order2.MultiResponseHandler;
import app.otp.OtpPresenter;
import app.otp.OtpView2;
import app.util.PriceFormatter;

import api.CustomerApi;

import com.ixravel.solosdk.api.models.requestbodies.RedeemProviderBody;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final MukafaaOTPActivity activity;

    public ButtonClickListener(MukafaaOTPActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MukafaaOTPActivity activity;
        switch (action) {
            case 0:
                activity = this.activity;
                activity.presenter.authorize();

                break;
            default:
                activity = this.activity;
                // Both fields go through PriceFormatter.toWesternDigits first, so the emptiness
                // checks and the request body use the converted text.
                String code = PriceFormatter.toWesternDigits(activity.otp.getText().toString());
                String amount = PriceFormatter.toWesternDigits(activity.amount.getText().toString());
                String error = "";

                // OTP is checked before amount, so when both are empty only the OTP error shows
                // and the OTP field takes focus.
                if (code.isEmpty()) {
                    error = AppCache.getInstance().translateOrDefault("otp_required", "OTP is required");
                    activity.otp.requestFocus();
                } else if (amount.isEmpty()) {
                    error = AppCache.getInstance().translateOrDefault("amount_required", "Amount is required");
                    activity.amount.requestFocus();
                } else {
                    OtpPresenter presenter = activity.presenter;
                    OtpView2 view = presenter.view;
                    if (code.isEmpty()) {
                        AppCache.getInstance().translate("code_required");
                    } else {
                        view.showLoadingDialog();
                        // The stored customer id must be a decimal integer string, or parseInt
                        // throws after the loading dialog is already showing and before any
                        // request is sent.
                        int customerId = Integer.parseInt(SecurePrefs.getInstance().getCustomer().getId());
                        RedeemProviderBody body = new RedeemProviderBody(customerId, code, amount, presenter.extras);
                        SoloApi api = SoloApi.createProductApi();
                        MultiResponseHandler handler = new MultiResponseHandler(presenter, amount, 7);
                        api.enqueue(((CustomerApi) api.service).redeemLoyaltyProvider(ApiHeaders.instance.getJsonHeaders(), "alrajhi", body), handler);
                    }
                    // This break skips the dismiss-and-toast lines below, so those lines run only
                    // when validation fails.
                    break;
                }

                activity.dismissDialogs();
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();


        }
    }
}
