package helpers;

public final class ButtonHelper {

    private ButtonHelper() {
    }

    /**
     * Milliseconds as decimal seconds, e.g. 1500 gives 1.5.
     */
    public static double formatSeconds(long millis) {
        // The 1000.0 literal forces floating-point division. With 1000, 1500 would truncate to 1.
        return millis / 1000.0d;
    }

    /** Logs message and throwable as an error under tag. */
    public static void logError(String tag, String message, Throwable e) {
        android.util.Log.e(tag, message, e);
    }
}
