// Stand-in for a library-internal class that the first commit names but doesn't hold (Mixpanel's activity-lifecycle callbacks, not in the build: the delayed check that the app went to background); only the members the project's code calls.
package app.lifecycle;

/** Posted when an activity pauses; if no activity has resumed by the time it runs, the app is in the background. */
public final class BackgroundTask implements Runnable {
    private final ForegroundTracker tracker;

    public BackgroundTask(ForegroundTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        if (tracker.isPaused) {
            tracker.sessionManager.lifecycleListener.onBackground();
        }
    }
}
