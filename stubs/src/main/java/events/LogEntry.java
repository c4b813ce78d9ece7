// Stand-in for a library-internal class that the first commit names but doesn't hold (ShipBook logging SDK, io.shipbook, not served on Maven); only the members the project's code calls.
package events;

/** A buffered event that is not a log line (sent with the next flush). */
public final class LogEntry extends UserSession {
    public final String name;

    public LogEntry(String name) {
        this.name = name;
    }
}
