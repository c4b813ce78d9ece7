// Stand-in for Kochava's job system (not served on Maven): app.core.DependencyResult, a gate's decision, under the
// scheduling policies' names.
package app.core;

public final class TrackerState extends DependencyResult {
    public TrackerState(long delayMillis, boolean met, int mode) {
        super(delayMillis, met, mode);
    }

    /** Not met, no delay (DependencyResult.blocked). */
    public static TrackerState skip() {
        return new TrackerState(-1L, false, 0);
    }

    /** Met (DependencyResult.complete). */
    public static TrackerState runNow() {
        return new TrackerState(-1L, true, 0);
    }

    /** Not met; ask again after delayMillis (DependencyResult.delayed). */
    public static TrackerState delay(long delayMillis) {
        return new TrackerState(delayMillis, false, 0);
    }
}
