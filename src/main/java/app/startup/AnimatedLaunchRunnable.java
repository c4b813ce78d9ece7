package app.startup;

import android.content.Intent;

import com.ixravel.splash.SplashActivity;

/**
 * Hands off from the splash: starts the next screen with a fade and closes the splash. After the
 * resume zoom (fromResume) there is no next screen yet, so nothing starts.
 */
public final class AnimatedLaunchRunnable implements Runnable {
    public final SplashActivity activity;
    public final boolean fromResume;
    public final Intent intent;

    public AnimatedLaunchRunnable(SplashActivity activity, boolean fromResume, Intent intent) {
        this.activity = activity;
        this.fromResume = fromResume;
        this.intent = intent;
    }

    @Override
    public void run() {
        // By the time this runs the splash may be finishing or destroyed. It then does nothing, so
        // the next screen is never started twice.
        if (fromResume || intent == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.startActivity(intent);
        // Must come right after startActivity to apply to that transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
