/*
 * Handles taps on SaveCardDialog's buttons by action code. Code 1 pays with the saved card, and
 * every other code asks the dialog's AddressRepository listener to dismiss. The pay path reaches
 * the PaymentActivity through the repository's handler, which must be an AddressActionHandler
 * whose owner is that activity.
 */
package app.payment.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.addresses.AddressActionHandler;
import app.lifecycle.AddressRepository;

import com.garvatro.tokenization.model.TokenDetails;
import com.ixravel.payment.views.PaymentActivity;

public final class SaveCardClickListener implements View.OnClickListener {
    public final int action;
    public final SaveCardDialog dialog;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SaveCardDialog saveCardDialog = this.dialog;
        switch (i) {
            case 0:
                saveCardDialog.listener.onDismissRequested();
                return;
            case 1:
                AddressRepository repository = saveCardDialog.listener;
                DialogFragment paymentDialog = ((PaymentActivity) ((AddressActionHandler) repository.handler).owner).otpDialog;
                // Closes the OTP dialog before payment starts, but only if it exists and is
                // attached.
                if (paymentDialog != null && paymentDialog.isAdded()) {
                    ((PaymentActivity) ((AddressActionHandler) repository.handler).owner).otpDialog.dismissAllowingStateLoss();
                }
                PaymentActivity paymentActivity = (PaymentActivity) ((AddressActionHandler) repository.handler).owner;
                TokenDetails tokenDetails = (TokenDetails) repository.token;
                // The token is passed as null when the repository holds no TokenDetails. The
                // handler's extra must be a String, or the cast throws.
                PaymentActivity.payWithSavedCard(paymentActivity, tokenDetails != null ? tokenDetails.getToken() : null, null, true, (String) ((AddressActionHandler) repository.handler).extra);
                return;
            default:
                saveCardDialog.listener.onDismissRequested();
                return;
        }
    }

    public SaveCardClickListener(SaveCardDialog saveCardDialog, int i) {
        this.action = i;
        this.dialog = saveCardDialog;
    }
}
