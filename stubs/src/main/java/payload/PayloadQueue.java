// Stand-in for Kochava's payload queue (not served on Maven): queue.QueueEntry under the tracker jobs' name.
package payload;

import queue.QueueEntry;

import storage.StorageFile;

public final class PayloadQueue extends QueueEntry {
    public PayloadQueue(String json, StorageFile storage) {
        super(json, storage);
    }
}
