/*
 * Closes the activity's card selection dialog on behalf of an order. It either shows success for
 * the stored order id or just clears the dialogs. Both methods do nothing when there is no card
 * selection dialog or when the activity is finishing or destroyed.
 */
package app.payment.ui;

import com.ixravel.payment.views.PaymentActivity;

public final class PaymentDialogHelper {
    public final String orderId;
    public final PaymentActivity activity;

    public PaymentDialogHelper(PaymentActivity paymentActivity, String str) {
        this.activity = paymentActivity;
        this.orderId = str;
    }

    public final void dismissAndOpenOrder() {
        PaymentActivity paymentActivity = this.activity;
        // The guard keeps dialog and UI calls from running on an activity that is going away.
        if (paymentActivity.cardSelectionDialog != null && !paymentActivity.isFinishing() && !paymentActivity.isDestroyed()) {
            paymentActivity.cardSelectionDialog.dismissAllowingStateLoss();
            paymentActivity.showSuccess(this.orderId);
        }
    }

    public final void dismissPaymentDialog() {
        PaymentActivity paymentActivity = this.activity;
        if (paymentActivity.cardSelectionDialog != null && !paymentActivity.isFinishing() && !paymentActivity.isDestroyed()) {
            paymentActivity.dismissDialogs();
            // isAdded avoids dismissing a fragment that is not attached.
            if (paymentActivity.cardSelectionDialog.isAdded()) {
                paymentActivity.cardSelectionDialog.dismissAllowingStateLoss();
            }
        }
    }
}
