/*
 * Dialog callback that, on confirm, replaces MainActivity with the activity described by the held
 * intent; cancelling does nothing.
 */
package app.main;

import android.content.Intent;

import com.ixravel.main.MainActivity;

import dialogs.DialogCallback;

public final class IntentLaunchCallback implements DialogCallback {
    public final MainActivity activity;
    public final Intent intent;

    public IntentLaunchCallback(MainActivity mainActivity, Intent intent) {
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        Intent intent = this.intent;
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(intent);
        // Zero enter and exit animations make the switch instant, and finish after startActivity
        // takes the main screen off the back stack.
        mainActivity.overridePendingTransition(0, 0);
        mainActivity.finish();
    }
}
