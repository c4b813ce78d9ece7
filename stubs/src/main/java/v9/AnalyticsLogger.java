// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals); only the members the project's code calls.
package v9;

import android.util.Log;

/** The measurement log; verbose writes at verbose level. */
public class AnalyticsLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static class Channel {
        private final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
