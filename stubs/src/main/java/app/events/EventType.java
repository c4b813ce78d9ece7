// Stand-in for a library-internal class that the first commit names but doesn't hold (the analytics service's view instrumentation, whose events went to an outside backend); only the members the project's code calls.
package app.events;

/** The type of a recorded action event. */
public final class EventType {
}
