/*
 * Completes its source TaskImpl with whatever outcome it receives: success sets the result,
 * failure sets the exception and cancellation marks it canceled. As a ListenerRegistration,
 * dispatch hands the completed task to the executor inside a DelayedTask, with code 11 for kind 0
 * and 15 for any other kind. The two kinds differ only in that code. Unregister is refused for
 * every kind.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import delayed.DelayedTask;

import java.util.concurrent.Executor;

public final class ForwardingListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, ListenerRegistration {
    public final int kind;
    public final Executor executor;
    public final TaskImpl source;
    public final Object value;

    public ForwardingListener(Executor executor, Object obj, TaskImpl taskImpl, int i) {
        this.kind = i;
        this.executor = executor;
        this.value = obj;
        this.source = taskImpl;
    }

    @Override
    public final void dispatch(Task task) {
        switch (this.kind) {
            case 0:
                // Posting to the executor means dispatch returns without running the follow-up
                // work on the caller's thread.
                this.executor.execute(new DelayedTask(11, this, task));
                break;
            default:
                this.executor.execute(new DelayedTask(15, this, task));
                break;
        }
    }

    @Override
    public final void unregister() {
        switch (this.kind) {
            case 0:
                // Unlike ListenerWrapper's callback kinds, this registration cannot be removed;
                // every call throws.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void onCanceled() {
        switch (this.kind) {
            case 0:
                this.source.setCanceled();
                break;
            default:
                this.source.setCanceled();
                break;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                this.source.setException(exc);
                break;
            default:
                this.source.setException(exc);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                this.source.setResult(obj);
                break;
            default:
                this.source.setResult(obj);
                break;
        }
    }
}
