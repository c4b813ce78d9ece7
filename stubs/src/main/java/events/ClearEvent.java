// Stand-in for a library-internal class that the first commit names but doesn't hold (ShipBook logging SDK, io.shipbook, not served on Maven); only the members the project's code calls.
package events;

/** Marks a reset: the dispatcher moves what it has buffered to its queue before applying it. */
public final class ClearEvent extends UserSession {
}
