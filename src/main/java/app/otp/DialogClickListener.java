/*
 * Click handler for the invalid-OTP dialog's controls, where index identifies the control that was
 * clicked (0 for close, 1 for okay); every index ends by calling listener.onClosed() on the
 * dialog.
 */
package app.otp;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int index;
    public final InvalidOtpDialog dialog;

    public DialogClickListener(InvalidOtpDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int clickedIndex = index;
        InvalidOtpDialog invalidOtpDialog = dialog;
        switch (clickedIndex) {
            default:
                invalidOtpDialog.listener.onClosed();
                break;
            case 1:
                invalidOtpDialog.listener.onClosed();
                break;
        }
    }
}
