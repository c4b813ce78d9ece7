// STAND-IN for the card-entry dialog of PaymentActivity (card details are tokenized by the
// Checkout.com Frames SDK, com.garvatro, which can't be had here). No card can be entered or
// tokenized: once shown, the dialog closes and the screen is told the card payment failed.
package ui;

import androidx.fragment.app.DialogFragment;

import org.json.JSONObject;

import app.checkout.OrderScreen;

public class OtpDialog extends DialogFragment {
    public final OrderScreen screen;
    /** Set by the screen; it would receive the card token, which never comes here. */
    public Object callback;

    public OtpDialog(OrderScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onStart() {
        super.onStart();
        dismissAllowingStateLoss();
        screen.showPaymentFailed();
    }

    /**
     * The server approved the card payment while the dialog was open: the card step is over, so
     * the dialog closes. (Never reached here: every card payment is declined.)
     */
    public void confirmPayment(JSONObject response) {
        dismissAllowingStateLoss();
    }
}
