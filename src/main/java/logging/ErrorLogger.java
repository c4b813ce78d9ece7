package logging;

import android.util.Log;

/**
 * Writes failed responses and caught errors to the device log. Callers pass whatever they hold
 * (a response, an error body, a message or an exception); nothing is sent anywhere else.
 */
public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Object message) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.e(TAG, String.valueOf(message));
    }

    /** An exception is logged with its stack trace. */
    public static void logError(Object error) {
        if (error instanceof Throwable) {
            // Passing the throwable makes Log.e append its stack trace.
            Log.e(TAG, String.valueOf(error), (Throwable) error);
        } else {
            Log.e(TAG, String.valueOf(error));
        }
    }
}
