// Stand-in for a library-internal class that the first commit names but doesn't hold (ShipBook logging SDK, io.shipbook, not served on Maven); only the members the project's code calls.
package events;

/** One log line: level, tag, message and an optional throwable. */
public final class LogRecord extends UserSession {
    public final LogLevel level;
    public final String tag;
    public final String message;
    public final Throwable throwable;

    public LogRecord(LogLevel level, String tag, String message, Throwable throwable) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }
}
