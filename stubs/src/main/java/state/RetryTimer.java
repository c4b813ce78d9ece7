// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package state;

/** When a tracked item last ran and whether another run is scheduled; readers lock on this object. */
public final class RetryTimer {
    public long lastRunTime;
    private boolean scheduled;

    public RetryTimer(long lastRunTime, boolean scheduled) {
        this.lastRunTime = lastRunTime;
        this.scheduled = scheduled;
    }

    public boolean isScheduled() {
        return scheduled;
    }
}
