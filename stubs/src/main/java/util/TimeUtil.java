// The first commit's name (util.TimeUtil) of the stand-in timing.TimeUtil (Kochava's time helpers).
package util;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static long toMillis(double seconds) {
        return timing.TimeUtil.toMillis(seconds);
    }
}
