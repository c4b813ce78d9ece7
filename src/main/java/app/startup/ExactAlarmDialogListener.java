package app.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ixravel.splash.SplashActivity;

/**
 * Positive button of the splash dialogs: kind 0 (exact alarms off) opens the system page where the
 * user allows this app's alarms; kind 1 (rooted device) closes the app.
 */
public final class ExactAlarmDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int kind;

    public ExactAlarmDialogListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // The package: URI opens the settings page at this app's own entry.
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } else {
            // Any kind other than 0 takes this path.
            dialog.dismiss();
            activity.finishAffinity();
        }
    }
}
