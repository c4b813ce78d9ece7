package app.core;

import com.ixravel.mukafaa_otp.MukafaaOTPActivity;

/**
 * Listener of the OTP message dialog: closing the message dismisses it and, when goBack is set,
 * also leaves the OTP screen.
 */
public final class BottomSheetState {

    public final MukafaaOTPActivity activity;
    public final boolean goBack;

    public BottomSheetState(MukafaaOTPActivity activity, boolean goBack) {
        this.activity = activity;
        this.goBack = goBack;
    }

    public void onClosed() {
        // The dialog may never have been shown or may already be gone. Allowing state loss avoids
        // a failure after the state was saved.
        if (activity.messageDialog != null) {
            activity.messageDialog.dismissAllowingStateLoss();
        }
        if (goBack) {
            activity.finish();
        }
    }
}
