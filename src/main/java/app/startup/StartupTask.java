package app.startup;

import com.bumptech.glide.Glide;
import com.ixravel.splash.SplashActivity;

/**
 * Start-up steps run later or off the main thread: kind 0 (after a language change) goes on with
 * the device and settings calls; kind 1 (session reset, on a background thread) empties Glide's
 * disk cache so the logo and images fetched in this start are fresh.
 */
public final class StartupTask implements Runnable {
    public final Object target;
    public final int kind;

    public StartupTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 needs a SplashActivity target. Any other kind needs a SplashPresenter whose view
        // is a SplashActivity.
        if (kind == 0) {
            ((SplashActivity) target).checkDeviceAndLoad();
        } else {
            SplashActivity activity = (SplashActivity) ((SplashPresenter) target).view;
            // Glide only allows clearDiskCache off the main thread, so this kind must run on a
            // background thread.
            Glide.get(activity.getApplicationContext()).clearDiskCache();
        }
    }
}
