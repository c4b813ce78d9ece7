/*
 * Producer side of a TaskImpl: the source owns one task and is the only thing meant to complete
 * it. setResult and setException delegate to the task. The try variants check and set the
 * completed flag under task.lock, then notify listeners through the task's dispatcher outside the
 * lock. The token constructor links cancellation by listening for success on the token's task.
 */
package tasks;

import callbacks.CanceledCallbackImpl;
import util.DirectExecutor;

public final class TaskCompletionSource {

    public final TaskImpl task = new TaskImpl();

    public TaskCompletionSource() {
    }

    public final void setException(Exception exc) {
        this.task.setException(exc);
    }

    public final void setResult(Object obj) {
        this.task.setResult(obj);
    }

    public final boolean trySetException(Exception exc) {
        TaskImpl task = this.task;
        if (exc == null) {
            // Checked before taking the lock, so a null never marks the task as completed.
            throw new NullPointerException("Exception must not be null");
        }
        // Check-and-set under the lock lets only the first completion win; a second call returns
        // false and leaves the first outcome in place.
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.exception = exc;
        }
        // Listeners are notified after the lock is released, so callbacks that touch the task
        // never run while the lock is held.
        task.dispatcher.dispatchCompletion(task);
        return true;
    }

    /**
     * Unlike trySetException, this accepts a null result and does not report whether it won.
     */
    public final void trySetResult(Object obj) {
        TaskImpl task = this.task;
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = obj;
        }
        task.dispatcher.dispatchCompletion(task);
    }

    public TaskCompletionSource(CancellationToken cancellationToken) {
        CanceledCallbackImpl canceledCallbackImpl = new CanceledCallbackImpl(this, 3);
        CancellationTokenImpl cancellationTokenImpl = (CancellationTokenImpl) cancellationToken;
        OnSuccessListener deepLinkSuccessListener = new DeepLinkSuccessListener(canceledCallbackImpl);
        DirectExecutor directExecutor = TaskExecutors.DIRECT_EXECUTOR;
        // Cancellation is triggered when the token's TaskImpl succeeds, which calls the
        // CanceledCallbackImpl bound to this source.
        cancellationTokenImpl.source.addOnSuccessListener(directExecutor, deepLinkSuccessListener);
    }
}
