// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// one queued payload; its JSON lives in store, and a removed entry reads as null.
package queue;

public final class QueueEntry {
    public final Store store;

    public QueueEntry(String json) {
        this.store = new Store(json);
    }

    public synchronized void remove() {
        store.write(null);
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
