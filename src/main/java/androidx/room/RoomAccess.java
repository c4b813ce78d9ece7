package androidx.room;

import java.util.concurrent.Executor;

/**
 * Room keeps TransactionExecutor.scheduleNext and the invalidation client's tracker package-private;
 * DispatchTask's serial-executor roles (kinds 1 and 9) and its multi-instance invalidation role
 * (kind 8) reach them through this class in Room's package.
 */
public final class RoomAccess {
    private RoomAccess() {
    }

    /**
     * executor must be a TransactionExecutor, or the cast throws ClassCastException.
     */
    public static void scheduleNext(Executor executor) {
        ((TransactionExecutor) executor).scheduleNext();
    }

    /**
     * client must be a MultiInstanceInvalidationClient; the table names pass through as one array.
     */
    public static void notifyObserversByTableNames(Object client, String... tables) {
        ((MultiInstanceInvalidationClient) client).mInvalidationTracker.notifyObserversByTableNames(tables);
    }
}
