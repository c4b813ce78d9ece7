/*
 * Tracks when the app comes to the foreground by listening to activity lifecycle events on the
 * main thread. Each pause schedules a BackgroundTask 500 ms later on the main looper, and each
 * resume cancels it, so switching between activities does not trigger it. The first resume after
 * construction resets the shared launch time and notifies the session manager's lifecycle
 * listener.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every tracker instance shares one value, stored as epoch milliseconds in a
     * Double.
     */
    public static Double launchTime;
    public final SessionManager2 sessionManager;
    /**
     * Bound to the main looper so postDelayed and removeCallbacks act on one queue, in order with
     * the lifecycle callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean hasResumed = false;
    public BackgroundTask pendingBackgroundTask;
    public boolean isPaused = true;
    public final Settings settings;

    public ForegroundTracker(SessionManager2 sessionManager, Settings settings) {
        this.sessionManager = sessionManager;
        this.settings = settings;
        // Only the first tracker constructed while launchTime is null sets it; later instances
        // keep the existing value.
        if (launchTime == null) {
            launchTime = Double.valueOf(System.currentTimeMillis());
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.isPaused = true;
        BackgroundTask backgroundTask = this.pendingBackgroundTask;
        Handler handler = this.handler;
        if (backgroundTask != null) {
            // Keeps at most one task pending: pausing at 0 ms and again at 300 ms leaves a single
            // task, due at 800 ms.
            handler.removeCallbacks(backgroundTask);
        }
        // Run the background task only if no activity resumes within the delay
        this.pendingBackgroundTask = new BackgroundTask(this);
        handler.postDelayed(this.pendingBackgroundTask, 500L);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        this.isPaused = false;
        // Read before hasResumed is set, so only the first resume counts as coming to the
        // foreground.
        boolean wasNotResumed = !this.hasResumed;
        this.hasResumed = true;
        BackgroundTask backgroundTask = this.pendingBackgroundTask;
        Handler handler = this.handler;
        if (backgroundTask != null) {
            // A resume within 500 ms of a pause cancels the queued task before it runs.
            handler.removeCallbacks(this.pendingBackgroundTask);
        }
        if (wasNotResumed) {
            launchTime = Double.valueOf(System.currentTimeMillis());
            this.sessionManager.lifecycleListener.onForeground();
        }
    }
}
