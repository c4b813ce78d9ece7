/*
 * Pairs one callback with the executor it should run on, and filters by the task's outcome before
 * posting work. Canceled listeners fire only for canceled tasks, and failure listeners only for
 * tasks that neither succeeded nor were canceled. Success listeners fire only on success. Complete
 * listeners and continuations always fire. Unregister nulls the callback under the lock, so a
 * later dispatch sees null and posts nothing.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import core.DispatchRunnable;
import delayed.DelayedTask;

import java.util.concurrent.Executor;

public final class ListenerWrapper implements ListenerRegistration {
    // 0: continuation, 1: canceled, 2: complete, 3: failure, 4: success
    public final int kind;
    public final Executor executor;
    /**
     * For kind 0 this slot holds the Continuation itself; other kinds get a fresh private Object
     * to lock on.
     */
    public final Object lock;
    /**
     * For kind 0 this is the target TaskImpl; for other kinds it is the user callback, which
     * unregister sets to null.
     */
    public Object listener;

    public ListenerWrapper(Executor executor, Continuation continuation, TaskImpl taskImpl) {
        this.kind = 0;
        this.executor = executor;
        this.lock = continuation;
        this.listener = taskImpl;
    }

    @Override
    public final void dispatch(Task task) {
        switch (this.kind) {
            case 0:
                // Continuations have no outcome filter and no null check, because they can never
                // be unregistered.
                this.executor.execute(new DelayedTask(10, this, task));
                break;
            case 1:
                // The cast assumes the dispatched task is a TaskImpl.
                if (((TaskImpl) task).canceled) {
                    // Reads the callback under the same lock unregister writes it, so an
                    // unregister that has already finished stops this dispatch.
                    synchronized (this.lock) {
                        if (((OnCanceledListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new DispatchRunnable(this, 29));
                    break;
                }
                break;
            case 2:
                synchronized (this.lock) {
                    if (((OnCompleteListener) this.listener) == null) {
                        return;
                    }
                }
                // Complete listeners ignore the outcome and run for success, failure and
                // cancellation alike.
                this.executor.execute(new DelayedTask(12, this, task));
                break;
            case 3:
                // A canceled task is not successful, so it must be excluded here to reach only the
                // canceled listeners.
                if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
                    synchronized (this.lock) {
                        if (((OnFailureListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new DelayedTask(13, this, task));
                    break;
                }
                break;
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (((OnSuccessListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new DelayedTask(14, this, task));
                    break;
                }
                break;
        }
    }

    @Override
    public final void unregister() {
        int i = this.kind;
        Object obj = this.lock;
        switch (i) {
            case 0:
                // A continuation is tied to its follow-up task and cannot be detached.
                throw new UnsupportedOperationException();
            case 1:
                synchronized (obj) {
                    this.listener = null;
                }
                return;
            case 2:
                synchronized (obj) {
                    this.listener = null;
                }
                return;
            case 3:
                synchronized (obj) {
                    this.listener = null;
                }
                return;
            default:
                synchronized (obj) {
                    this.listener = null;
                }
                return;
        }
    }

    public ListenerWrapper(Executor executor, OnCanceledListener onCanceledListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    public ListenerWrapper(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public ListenerWrapper(Executor executor, OnFailureListener onFailureListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    public ListenerWrapper(Executor executor, OnSuccessListener onSuccessListener) {
        this.kind = 4;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }
}
