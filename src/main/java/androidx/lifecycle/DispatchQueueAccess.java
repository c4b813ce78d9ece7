package androidx.lifecycle;

/**
 * Lifecycle keeps DispatchQueue internal; DispatchTask's dispatch role (kind 6) enqueues the
 * runnable through this class in Lifecycle's package.
 */
public final class DispatchQueueAccess {
    private DispatchQueueAccess() {
    }

    public static void enqueue(Object queue, Runnable runnable) {
        DispatchQueue.access$enqueue((DispatchQueue) queue, runnable);
    }
}
