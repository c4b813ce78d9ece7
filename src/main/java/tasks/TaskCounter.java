/*
 * Combines the outcomes of taskCount tasks into resultSource. Each callback updates its count
 * under the shared lock and then calls checkDone. When the counts add up to taskCount, the result
 * task is completed once. Any failure makes it fail, otherwise any cancellation cancels it,
 * otherwise it succeeds with null.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import java.util.concurrent.ExecutionException;

public final class TaskCounter implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public int canceledCount;
    public Exception exception;
    public int failureCount;
    public boolean hasCanceled;
    public final Object lock = new Object();
    public final TaskImpl resultSource;
    public int successCount;
    public final int taskCount;

    public TaskCounter(int i, TaskImpl taskImpl) {
        this.taskCount = i;
        this.resultSource = taskImpl;
    }

    /**
     * Callers must hold lock; all three callbacks do.
     */
    public final void checkDone() {
        int i = this.successCount;
        int i2 = this.failureCount;
        int i3 = this.canceledCount;
        int i4 = this.taskCount;
        // Equality fires only on the last expected outcome. For example, with taskCount 3, two
        // successes and one failure complete the task on the third callback. Later extra callbacks
        // overshoot and do nothing.
        if (i + i2 + i3 == i4) {
            Exception exc = this.exception;
            TaskImpl taskImpl = this.resultSource;
            if (exc != null) {
                // With 1 failure out of 3, the message reads "1 out of 3 underlying tasks failed";
                // the cause is the most recent exception recorded.
                taskImpl.setException(new ExecutionException(i2 + " out of " + i4 + " underlying tasks failed", this.exception));
                return;
            }
            // Failure takes precedence over cancellation, and cancellation takes precedence over
            // success.
            if (this.hasCanceled) {
                taskImpl.setCanceled();
            } else {
                taskImpl.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.canceledCount++;
            this.hasCanceled = true;
            checkDone();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exc;
            checkDone();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkDone();
        }
    }
}
