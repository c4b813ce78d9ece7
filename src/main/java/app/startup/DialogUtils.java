package app.startup;

import android.content.DialogInterface;

import com.ixravel.splash.SplashActivity;

/**
 * "Cancel" on the force-update dialog: the app cannot be used without the update, so it closes.
 */
public final class DialogUtils implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public DialogUtils(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // finishAffinity closes every activity in this task, not just the splash.
        activity.finishAffinity();
    }
}
