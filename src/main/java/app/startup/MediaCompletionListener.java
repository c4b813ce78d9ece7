package app.startup;

import android.media.MediaPlayer;

import com.ixravel.splash.SplashActivity;

/**
 * End of the splash video: marks the splash as skipped, so navigateNext starts the next screen
 * itself (after 500 ms) instead of waiting for an animation.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity activity;

    public MediaCompletionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Only raises the flag and starts nothing here; the activity decides when to move on once
        // it sees the flag.
        activity.splashSkipped = true;
    }
}
