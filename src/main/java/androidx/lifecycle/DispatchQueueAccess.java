package androidx.lifecycle;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Lifecycle keeps DispatchQueue internal and its enqueue private; DispatchTask's dispatch role
 * (kind 6, run on the main thread) hands the runnable to the queue through its public
 * dispatchAndEnqueue, which enqueues it (after one more main-thread hop when the queue can run).
 */
public final class DispatchQueueAccess {
    private DispatchQueueAccess() {
    }

    /**
     * queue must be a DispatchQueue, or the cast throws ClassCastException; the runnable is not
     * run here directly.
     */
    public static void enqueue(Object queue, Runnable runnable) {
        ((DispatchQueue) queue).dispatchAndEnqueue(EmptyCoroutineContext.INSTANCE, runnable);
    }
}
