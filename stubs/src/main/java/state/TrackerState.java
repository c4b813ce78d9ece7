// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package state;

import session.SessionStateImpl;

/** The tracker's run state; readers lock on this object. */
public final class TrackerState extends SessionStateImpl {
    /** When set, the dependency gates pass without checking. */
    public boolean dependenciesBypassed;
}
