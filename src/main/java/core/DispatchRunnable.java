package core;

import tasks.ListenerWrapper;
import tasks.OnCanceledListener;

/**
 * Kind 29: tells a task's canceled listener (ListenerWrapper kind 1) that the task was canceled,
 * unless the listener was unregistered meanwhile.
 */
public final class DispatchRunnable implements Runnable {
    public final ListenerWrapper wrapper;
    public final int kind;

    public DispatchRunnable(ListenerWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Checking and calling under the wrapper's lock means a listener cleared under that lock
        // is not called after the check.
        synchronized (wrapper.lock) {
            // For kind 1 the listener is an OnCanceledListener, or the cast throws.
            if (wrapper.listener != null) {
                ((OnCanceledListener) wrapper.listener).onCanceled();
            }
        }
    }
}
