// Stand-in for Kochava's logging (not served on Maven): the tracker's log manager (app.logger.Logger is one) that
// class loggers write through.
package logging;

public interface LogManager {
    /** The level is an android.util.Log priority. */
    void log(String moduleName, String className, int level, String message);
}
