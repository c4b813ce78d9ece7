package app.payment.ui;

import androidx.activity.result.ActivityResultCallback;

import app.checkout.CheckoutPresenter;

import com.ixravel.payment.views.PaymentActivity;
import com.peldalio.sdk.android.model.IntentDetails;

/**
 * Result of the PeldaLio payment form (IntentContract): a successful transaction goes on to the
 * upsell check, like a paid Beldedor result; anything else (no result, failed, pending) marks the
 * screen for refresh so the order can be paid again.
 */
public final class PeldaLioResultCallback implements ActivityResultCallback<IntentDetails> {
    public final PaymentActivity activity;

    public PeldaLioResultCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(IntentDetails details) {
        // Null details, no transaction data, or any status other than SUCCESSFUL (case ignored)
        // count as not paid.
        if (details != null && details.getTransactionData() != null
                && "SUCCESSFUL".equalsIgnoreCase(details.getTransactionData().getStatus())) {
            ((CheckoutPresenter) activity.presenter).checkUpsell();
            return;
        }
        // This only sets a flag; the refresh happens when the activity next resumes.
        activity.shouldRefreshOnResume = true;
    }
}
