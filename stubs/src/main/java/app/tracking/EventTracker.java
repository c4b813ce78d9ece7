// Stand-in for a library-internal class that the first commit names but doesn't hold (the analytics service's view instrumentation, whose events went to an outside backend); only the members the project's code calls.
package app.tracking;

import java.util.ArrayList;
import java.util.List;

import app.events.ActionEvent;

/** Keeps the recorded action events, in order. */
public final class EventTracker {
    public static final List<ActionEvent> events = new ArrayList<>();

    private EventTracker() {
    }

    public static synchronized void record(ActionEvent event) {
        events.add(event);
    }
}
