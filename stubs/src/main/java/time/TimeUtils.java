// The first commit's name (time.TimeUtils) of the stand-in timing.TimeUtil (Kochava's time helpers).
package time;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long toMillis(double seconds) {
        return timing.TimeUtil.toMillis(seconds);
    }
}
