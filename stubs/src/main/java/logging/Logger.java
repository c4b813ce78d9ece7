// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// a class logger that writes to the Android log.
package logging;

import android.util.Log;

public class Logger {
    private final String tag;
    private final LogManager manager;
    private final String moduleName;

    public Logger(String tag) {
        this.tag = tag;
        this.manager = null;
        this.moduleName = null;
    }

    /** A class logger that writes through the tracker's log manager, tagged with module and class. */
    public Logger(LogManager manager, String moduleName, String className) {
        this.tag = className;
        this.manager = manager;
        this.moduleName = moduleName;
    }

    private static Logger instance;

    /** The shared logger for callers without a class logger of their own. */
    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger("Logger");
        }
        return instance;
    }

    public void log(String message) {
        if (manager != null) {
            manager.log(moduleName, tag, Log.DEBUG, message);
        } else {
            Log.d(tag, message);
        }
    }
}
