// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package state;

/** An item the tracker refreshes now and then: its settings and its retry timer. */
public final class TrackedItem extends target.TargetRefImpl {
    private final Settings settings;
    private final RetryTimer retryTimer;

    public TrackedItem(Settings settings, RetryTimer retryTimer) {
        this.settings = settings;
        this.retryTimer = retryTimer;
    }

    public Settings getSettings() {
        return settings;
    }

    public RetryTimer getRetryTimer() {
        return retryTimer;
    }

    public static final class Settings {
        private final boolean enabled;
        private final Interval refreshInterval;

        public Settings(boolean enabled, Interval refreshInterval) {
            this.enabled = enabled;
            this.refreshInterval = refreshInterval;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public Interval getRefreshInterval() {
            return refreshInterval;
        }
    }

    public static final class Interval {
        public final Duration duration;

        public Interval(Duration duration) {
            this.duration = duration;
        }
    }

    public static final class Duration {
        /** Seconds. */
        public final double amount;

        public Duration(double amount) {
            this.amount = amount;
        }
    }
}
