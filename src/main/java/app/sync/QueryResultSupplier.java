/*
 * Runs one event-store query for a transport request as a critical section, picked by kind. Kind 0
 * returns whether the owner's event store has pending events for the request; any other kind
 * returns the batch loaded for it. Both results come back as Object, so callers must cast them.
 */
package app.sync;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class QueryResultSupplier implements SynchronizationGuard.CriticalSection<Object> {

    // Selects which query execute() runs
    public final int kind;
    public final SignInClickListener owner;
    public final TransportContext request;

    /**
     * kind is stored as given, and any value other than 0 selects the batch load.
     */
    public QueryResultSupplier(SignInClickListener owner, TransportContext request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object execute() {
        int kind = this.kind;
        TransportContext request = this.request;
        SignInClickListener owner = this.owner;
        switch(kind) {
            case 0 -> {
                EventStore storageCache = (EventStore)owner.handle;
                // The cast fails if the handle is not an EventStore.
                return (Boolean) storageCache.hasPendingEventsFor(request);
            }

            default -> {
                EventStore storageCache = (EventStore)owner.handle;
                return (Iterable) storageCache.loadBatch(request);
            }
        }
    }
}
