/*
 * Acts as the payment screen's callback for three sources. The first is card API replies: approved
 * JSON goes on to OTP confirmation or a success screen, while everything else becomes an error
 * that is logged and closes out the order. The second is the Beldedor activity result, where
 * failures are reported and the screen is flagged for refresh. The third is a confirmed cash
 * amount, which is stored on the presenter. Every path reaches the activity and its
 * CheckoutPresenter through the one activity field.
 */
package app.payment.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixravel.payment.views.PaymentActivity;

import app.actions.DispatchRunnable;
import app.api.ApiCallback;
import app.checkout.CheckoutPresenter;
import app.data.AppCache;
import app.data.MessageSeverity;
import logging.ErrorLogger;
import logging.ServerLog;
import reporting.EventReporter;
import strings.StringBuilderUtils;
import ui.OtpDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles card API responses, the Beldedor activity result and cash amount confirmation for the
 * payment screen.
 */
public final class PaymentCallback implements ApiCallback, ActivityResultCallback, AmountConfirmListener {
    public final PaymentActivity activity;

    public PaymentCallback(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        PaymentActivity paymentActivity = this.activity;
        // Only a result code of -1 with both Beldedor extras is inspected; any other result just
        // marks the screen for refresh.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent == null || !intent.hasExtra("beldedor_id") || !intent.hasExtra("beldedor_status")) {
                return;
            }
            // Success means the id is neither "failed" nor "cancelled" and the status is not
            // "failed"; this path returns without setting the refresh flag.
            if (!intent.getStringExtra("beldedor_id").equalsIgnoreCase("failed") && !intent.getStringExtra("beldedor_id").equalsIgnoreCase("cancelled") && !intent.getStringExtra("beldedor_status").equalsIgnoreCase("failed")) {
                ((CheckoutPresenter) paymentActivity.presenter).checkUpsell();
                return;
            }
            String beldedorStatus = intent.getStringExtra("beldedor_status");
            String stringExtra = intent.getStringExtra("order_id");
            // A status of "cancelled" is not reported. For example, id "cancelled" with status
            // "cancelled" only falls through to the refresh flag.
            if (stringExtra != null && beldedorStatus != null && !beldedorStatus.equals("cancelled")) {
                EventReporter.reportError(new StringBuilder().append("Kebab Kitchen - Order ID: ").append(stringExtra).append(" -> ").append(((CheckoutPresenter) paymentActivity.presenter).getPaymentGatewayName()).append(" Card Payment Failed (Reason: Beldedor ").append(beldedorStatus).append(")").toString());
                ServerLog.send(MessageSeverity.ERROR, stringExtra, ((CheckoutPresenter) paymentActivity.presenter).getPaymentGatewayName(), StringBuilderUtils.concat("Card Payment Failed (Reason: Beldedor ", beldedorStatus, ")"));
            }
        }
        // Also reached by any result code other than -1.
        paymentActivity.shouldRefreshOnResume = true;
    }

    @Override // app.payment.ui.AmountConfirmListener
    public void onAmountConfirmed(Dialog dialog, double amount) {
        // The amount is kept on the presenter as cashPresented for later use.
        dialog.dismiss();
        ((CheckoutPresenter) this.activity.presenter).cashPresented = amount;
    }

    @Override // app.api.ApiCallback
    public void onError(Object response) {
        ErrorLogger.log(response);
        PaymentActivity paymentActivity = this.activity;
        // Only JSON responses reach the server log. String messages, such as the translated
        // fallback sent by onSuccess, go only to ErrorLogger.
        if (response instanceof JSONObject) {
            String string = response.toString();
            ServerLog.send(MessageSeverity.ERROR, paymentActivity.orderReference, ((CheckoutPresenter) paymentActivity.presenter).getPaymentGatewayName(), "Card Payment Failed (Reason: " + string + ")");
        }
        // The order is closed out after any error, whatever the response type.
        paymentActivity.dismissDialogs();
        paymentActivity.onOrderPlaced();
    }

    @Override // app.api.ApiCallback
    public void onSuccess(Object response) {
        PaymentActivity presenter = this.activity;
        presenter.dismissDialogs();
        Object error;
        if (response instanceof JSONObject) {
            try {
                JSONObject jSONObject = (JSONObject) response;
                // getBoolean throws JSONException when "is-approved" is missing or not boolean;
                // that exception then becomes the error.
                if (jSONObject.getBoolean("is-approved")) {
                    // When an OTP dialog is open, it takes over confirmation; otherwise success is
                    // shown at once.
                    OtpDialog otpDialog = presenter.otpDialog;
                    if (otpDialog != null) {
                        otpDialog.confirmPayment(jSONObject);
                    } else {
                        presenter.showSuccess(presenter.orderReference);
                        // Follow-up work with the reply runs 400 ms after the success screen is
                        // shown.
                        new Handler().postDelayed(new DispatchRunnable(13, presenter, jSONObject), 400L);
                    }
                } else {
                    // A declined card passes a translated string, so the server-log branch of
                    // onError is skipped.
                    this.onError(AppCache.getInstance().translate("card_payment_failed_pay_with_cash"));
                }
                return;
            } catch (JSONException e) {
                // A parse failure passes the exception itself to onError.
                error = e;
                e.printStackTrace();
            }
        } else {
            presenter.dismissDialogs();
            error = AppCache.getInstance().translate("card_payment_failed_pay_with_cash");
        }
        this.onError(error);
    }
}
