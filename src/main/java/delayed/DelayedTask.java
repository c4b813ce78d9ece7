package delayed;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

import tasks.Continuation;
import tasks.ForwardingListener;
import tasks.ListenerWrapper;
import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskRuntimeException;

/**
 * Delivers a completed task to one listener, on the listener's executor. Kind 10 runs a
 * continueWith continuation into the next task; 11 and 15 run a continueWithTask / onSuccessTask
 * continuation and forward the task it returns; 12, 13 and 14 call a complete, failure or success
 * listener (unless it was unregistered meanwhile).
 */
public final class DelayedTask implements Runnable {
    /**
     * Runs the forwarder's callbacks on the thread that completes the returned task, with no
     * further hop.
     */
    private static final Executor DIRECT = Runnable::run;

    public final int kind;
    public final Object listener;
    public final Task task;

    public DelayedTask(int kind, Object listener, Task task) {
        this.kind = kind;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                ListenerWrapper wrapper = (ListenerWrapper) listener;
                TaskImpl next = (TaskImpl) wrapper.listener;
                // A canceled source cancels the next task without calling the continuation.
                if (((TaskImpl) task).canceled) {
                    next.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((Continuation) wrapper.lock).then(task);
                } catch (TaskRuntimeException e) {
                    next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (Exception e) {
                    next.setException(e);
                    return;
                }
                // A null result is accepted here, unlike the task returned in kinds 11 and 15.
                next.setResult(result);
                return;
            }
            case 11:
            case 15: {
                ForwardingListener forwarder = (ForwardingListener) listener;
                // continueWithTask (11) runs for any outcome. onSuccessTask (15) runs only on
                // success.
                if (kind == 15 && !task.isSuccessful()) {
                    // onSuccessTask: a failed or canceled task ends the next task the same way.
                    if (((TaskImpl) task).canceled) {
                        forwarder.source.setCanceled();
                    } else {
                        forwarder.source.setException(task.getException());
                    }
                    return;
                }
                Task returned;
                try {
                    returned = kind == 11
                            ? (Task) ((Continuation) forwarder.value).then(task)
                            : ((SuccessContinuation) forwarder.value).then(task.getResult());
                } catch (TaskRuntimeException e) {
                    forwarder.source.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (Exception e) {
                    forwarder.source.setException(e);
                    return;
                }
                // A null task would give nothing to listen to, so the next task fails instead of
                // staying pending.
                if (returned == null) {
                    forwarder.source.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // All three outcomes are watched so the next task always ends the way the returned
                // one does.
                returned.addOnSuccessListener(DIRECT, forwarder);
                returned.addOnFailureListener(DIRECT, forwarder);
                returned.addOnCanceledListener(DIRECT, forwarder);
                return;
            }
            case 12: {
                ListenerWrapper wrapper = (ListenerWrapper) listener;
                // The null check and the call share the lock, so a listener that is cleared under
                // that lock isn't called afterwards.
                synchronized (wrapper.lock) {
                    if (wrapper.listener != null) {
                        ((OnCompleteListener) wrapper.listener).onComplete(task);
                    }
                }
                return;
            }
            case 13: {
                ListenerWrapper wrapper = (ListenerWrapper) listener;
                synchronized (wrapper.lock) {
                    if (wrapper.listener != null) {
                        ((OnFailureListener) wrapper.listener).onFailure(task.getException());
                    }
                }
                return;
            }
            // Covers kind 14 and any kind not named above.
            default: {
                ListenerWrapper wrapper = (ListenerWrapper) listener;
                synchronized (wrapper.lock) {
                    if (wrapper.listener != null) {
                        ((OnSuccessListener) wrapper.listener).onSuccess(task.getResult());
                    }
                }
            }
        }
    }
}
