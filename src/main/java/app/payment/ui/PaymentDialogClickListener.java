package app.payment.ui;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.ixravel.payment.views.PaymentActivity;

/**
 * Handles a click in a payment dialog. Mode 0 closes the OTP dialog and the clicked dialog and
 * then switches to cash payment; any other mode closes the same two dialogs without switching.
 */
public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PaymentActivity activity;

    public PaymentDialogClickListener(PaymentActivity paymentActivity, int i2) {
        this.mode = i2;
        this.activity = paymentActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = this.mode;
        PaymentActivity paymentActivity2 = this.activity;
        // Any non-zero mode takes the default branch.
        switch (i3) {
            case 0:
                DialogFragment otpDialog = paymentActivity2.otpDialog;
                if (otpDialog != null) {
                    // dismissAllowingStateLoss lets the dismissal go ahead even after the
                    // activity's state has been saved.
                    otpDialog.dismissAllowingStateLoss();
                }
                dialogInterface.dismiss();
                paymentActivity2.selectCashPayment();
                break;
            default:
                DialogFragment otpDialog2 = paymentActivity2.otpDialog;
                if (otpDialog2 != null) {
                    otpDialog2.dismissAllowingStateLoss();
                }
                dialogInterface.dismiss();
                break;
        }
    }
}
