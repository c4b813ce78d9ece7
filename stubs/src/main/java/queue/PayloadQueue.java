// Stand-in for Kochava's payload queue (not served on Maven): queue.QueueEntry under the queue jobs' names.
package queue;

import changes.ChangeType;

import storage.StorageFile;

public final class PayloadQueue extends QueueEntry {
    public PayloadQueue(String json, StorageFile storage) {
        super(json, storage);
    }

    /** length() */
    public int size() {
        return length();
    }

    /** Tells listener of each change, as addQueueChangedListener does. */
    public void addListener(QueueListener listener) {
        addQueueChangedListener(change -> listener.onChange(ChangeType.valueOf(change.name())));
    }
}
