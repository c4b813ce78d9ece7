// Stand-in for Kochava's logging (not served on Maven): logging.Logger, the class logger, under the tracker jobs' name.
package logging;

public final class ClassLogger extends Logger {
    public ClassLogger(LogManager manager, String moduleName, String className) {
        super(manager, moduleName, className);
    }
}
