// Stand-in for the Kochava tracker's internal logger (the Kochava SDK is not served on Maven), as
// app.logging.DiagnosticLogger uses it: each message goes to the Android log.
package app.logger;

import android.util.Log;

public final class Logger implements logging.LoggerHandle, registry.PolicyLogger {
    /** The level is an android.util.Log priority (3 debug, 4 info, 5 warning). */
    @Override
    public void log(String moduleName, String className, int level, String message) {
        Log.println(level, moduleName + "/" + className, message);
    }
}
