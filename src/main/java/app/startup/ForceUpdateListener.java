package app.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixravel.splash.SplashActivity;

/**
 * "Update" on the force-update dialog: opens the store page the server gave. The splash stays on
 * its dialog; start-up does not go on.
 */
public final class ForceUpdateListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final String url;

    public ForceUpdateListener(SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uri.parse does not validate, so the url is handed to the system as given. The splash is
        // not finished here.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
