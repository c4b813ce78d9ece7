// STAND-IN for the app's event/crash reporting service (an outside service that can't be had here):
// payment-verification events are written to the Android log at their level and sent nowhere.
package reporting;

import android.util.Log;

public final class EventReporter {
    private static final String TAG = "EventReporter";

    private EventReporter() {
    }

    public static void reportInfo(String message) {
        Log.i(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }
}
