package app.sync;

import app.cache.ResultSupplier;
import app.concurrent.TaskRequest;
import app.storage.CacheQuery;
import app.storage.StorageCache;

/**
 * Runs one of two cached queries for a sign-in request.
 */
public final class QueryResultSupplier implements ResultSupplier {

    // Selects which query fetch() runs
    public final int kind;
    public final SignInClickListener owner;
    public final TaskRequest request;

    public QueryResultSupplier(SignInClickListener owner, TaskRequest request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object fetch() {
        int kind = this.kind;
        TaskRequest request = this.request;
        SignInClickListener owner = this.owner;
        switch(kind) {
            case 0 -> {
                StorageCache storageCache = (StorageCache)owner.handle;
                // The cast fails if the handle is not a StorageCache.
                return (Boolean) storageCache.query(new CacheQuery(storageCache, request, 0));
            }

            default -> {
                StorageCache storageCache = (StorageCache)owner.handle;
                return (Iterable) storageCache.query(new CacheQuery(storageCache, request, 1));
            }
        }
    }
}
