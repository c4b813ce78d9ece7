// Stand-in for the Kochava tracker's per-class logger (the Kochava SDK is not served on Maven):
// the logger with the module and class name its messages are tagged with.
package app.logger;

public final class ClassLogger {
    public final Logger logger;
    public final String moduleName;
    public final String className;

    public ClassLogger(Logger logger, String moduleName, String className) {
        this.logger = logger;
        this.moduleName = moduleName;
        this.className = className;
    }
}
