package otp;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.ixravel.verification.views.CodeActivity;

import login.IntentHandler;

/**
 * SMS-retriever handler of CodeActivity: the consent prompt the receiver hands over is started
 * for request 6, whose result CodeActivity.onActivityResult reads the code from. A timed-out
 * retrieval leaves the code to be typed.
 */
public final class SmsCodeCallback implements IntentHandler {
    public final CodeActivity activity;

    public SmsCodeCallback(CodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleIntent(Intent intent) {
        // A null intent starts nothing, and the code is left to be typed.
        if (intent != null) {
            try {
                // Request code 6 must match the one CodeActivity.onActivityResult checks.
                activity.startActivityForResult(intent, 6);
            } catch (ActivityNotFoundException e) {
                // With no activity for the prompt, this is logged only.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
    }
}
