// Stand-in for a library-internal class that the first commit names but doesn't hold (ShipBook logging SDK, io.shipbook, not served on Maven); only the members the project's code calls.
package events;

/** An event handed to the log dispatcher and its sinks. */
public abstract class UserSession {
}
