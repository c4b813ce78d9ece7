// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package payload;

import storage.QueueChange;

/** Told about each change made to a payload queue it is registered with. */
public interface PayloadQueueChangedListener {
    void onEvent(QueueChange event);
}
