// Stand-in for Kochava's job system (not served on Maven): time helpers for the job log lines.
package timing;

public final class TimeUtil {
    private TimeUtil() {
    }

    /** Seconds from the given wall-clock time until now. */
    public static double secondsSince(long timeMillis) {
        return (System.currentTimeMillis() - timeMillis) / 1000.0;
    }

    /** Whole milliseconds in the given number of seconds. */
    public static long toMillis(double seconds) {
        return Math.round(seconds * 1000.0);
    }
}
