// Stand-in for Kochava's logging (not served on Maven): logging.Logger, the class logger, under the queue jobs' name.
package logging;

public final class LogTag extends Logger {
    public LogTag(LogManager manager, String moduleName, String className) {
        super(manager, moduleName, className);
    }
}
