// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// a class logger that writes to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
