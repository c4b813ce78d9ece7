// Stand-in for a library-internal class that the first commit names but doesn't hold (ShipBook logging SDK, io.shipbook, not served on Maven); only the members the project's code calls.
package events;

/** Log levels, most severe first (the dispatcher compares ordinals). */
public enum LogLevel {
    Error,
    Warning,
    Info,
    Debug,
    Verbose
}
