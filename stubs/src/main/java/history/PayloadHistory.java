// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package history;

import java.util.ArrayList;

import attribution.EventRecordImpl;

/** The types of the payloads queued so far; readers lock on this object. */
public final class PayloadHistory extends EventRecordImpl {
    public ArrayList queuedPayloadTypes = new ArrayList();
}
