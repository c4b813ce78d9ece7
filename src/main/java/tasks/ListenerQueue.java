package tasks;

import java.util.ArrayDeque;

/**
 * The listeners waiting on one TaskImpl. Each completion (and each listener added after it) flushes
 * the queue once: every listener is taken out and dispatched, outside the lock, so a listener may
 * add another one without deadlocking.
 */
public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<ListenerRegistration> queue;
    private boolean flushing;

    public void add(ListenerRegistration registration) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(registration);
        }
    }

    public void dispatchCompletion(Task task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            ListenerRegistration next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.dispatch(task);
        }
    }
}
