package app.payment.dialogs;

import android.view.View;
import android.widget.EditText;

import com.ixravel.payment.views.PaymentActivity;

import app.payment.ui.CardPaymentOption;

/**
 * Confirm button of EnterCvvDialog: reads the CVV at click time and charges the dialog's saved card
 * (card id as token, the option's extra as order id) without saving it again.
 */
public final class CvvConfirmListener implements View.OnClickListener {
    public final EnterCvvDialog dialog;
    public final EditText cvvText;

    public CvvConfirmListener(EnterCvvDialog dialog, EditText cvvText) {
        this.dialog = dialog;
        this.cvvText = cvvText;
    }

    @Override
    public void onClick(View view) {
        CardPaymentOption option = (CardPaymentOption) this.dialog.listener;
        // Read at click time. An empty field passes an empty string as the CVV.
        String cvv = this.cvvText.getText().toString();
        // Does not throw if the activity has already saved its state.
        this.dialog.dismissAllowingStateLoss();
        // false keeps the saved card from being stored again.
        PaymentActivity.payWithSavedCard(option.activity, option.card.id, cvv, false, option.extra);
    }
}
