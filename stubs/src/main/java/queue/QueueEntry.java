// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// one queued payload; its JSON lives in store, and a removed entry reads as null.
package queue;

import java.util.ArrayList;
import java.util.List;

import payload.PayloadQueueChangedListener;

import storage.QueueChange;
import storage.StorageFile;

public class QueueEntry {
    public final Store store;
    /** Where the queue keeps its bookkeeping (e.g. the last removal time); may be null. */
    public final StorageFile storage;
    private final List<PayloadQueueChangedListener> listeners = new ArrayList<>();

    public QueueEntry(String json) {
        this(json, null);
    }

    public QueueEntry(String json, StorageFile storage) {
        this.store = new Store(json);
        this.storage = storage;
    }

    public synchronized void remove() {
        store.write(null);
        for (PayloadQueueChangedListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(QueueChange.Remove);
        }
    }

    /** How many payloads are waiting: 1 while the entry holds JSON, else 0. */
    public synchronized int length() {
        return store.read() == null ? 0 : 1;
    }

    public synchronized void addQueueChangedListener(PayloadQueueChangedListener listener) {
        listeners.add(listener);
    }

    public static final class Store {
        private String json;

        Store(String json) {
            this.json = json;
        }

        public synchronized String read() {
            return json;
        }

        public synchronized void write(String json) {
            this.json = json;
        }
    }
}
