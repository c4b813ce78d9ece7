package tasks;

import com.google.android.gms.tasks.OnFailureListener;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The Task that a TaskCompletionSource (or another task's continuation) completes: once, with a
 * result, an exception or cancellation. Listeners added without an executor run on the main
 * thread; listeners added after completion run at once through their executor.
 */
public final class TaskImpl extends Task {
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public final Object lock = new Object();
    public final ListenerQueue dispatcher = new ListenerQueue();
    public boolean completed;
    public volatile boolean canceled;
    public Object result;
    public Exception exception;

    private Task listen(ListenerRegistration registration) {
        dispatcher.add(registration);
        flushIfComplete();
        return this;
    }

    private void flushIfComplete() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        dispatcher.dispatchCompletion(this);
    }

    @Override
    public Task addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        return listen(new ListenerWrapper(executor, onCanceledListener));
    }

    @Override
    public Task addOnCompleteListener(OnCompleteListener onCompleteListener) {
        return listen(new ListenerWrapper(MAIN_THREAD, onCompleteListener));
    }

    @Override
    public Task addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        return listen(new ListenerWrapper(executor, onFailureListener));
    }

    @Override
    public Task addOnFailureListener(OnFailureListener onFailureListener) {
        return addOnFailureListener(MAIN_THREAD, onFailureListener);
    }

    @Override
    public Task addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener) {
        return listen(new ListenerWrapper(executor, onSuccessListener));
    }

    @Override
    public Task addOnSuccessListener(OnSuccessListener onSuccessListener) {
        return addOnSuccessListener(MAIN_THREAD, onSuccessListener);
    }

    @Override
    public Task continueWith(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        listen(new ListenerWrapper(executor, continuation, next));
        return next;
    }

    @Override
    public Task continueWith(Continuation continuation) {
        return continueWith(MAIN_THREAD, continuation);
    }

    @Override
    public Task continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        listen(new ForwardingListener(executor, continuation, next, 0));
        return next;
    }

    @Override
    public Task continueWithTask(Continuation continuation) {
        return continueWithTask(MAIN_THREAD, continuation);
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            checkComplete();
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    /** A failure of the given exception type is thrown as it is; any other failure is wrapped. */
    @Override
    public <X extends Throwable> Object getResult(Class<X> cls) throws X {
        synchronized (lock) {
            checkComplete();
            if (cls.isInstance(exception)) {
                throw TaskImpl.<RuntimeException>sneakyThrow(exception);
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    private void checkComplete() {
        if (!completed) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return completed && !canceled && exception == null;
        }
    }

    @Override
    public Task onSuccessTask(Executor executor, SuccessContinuation successContinuation) {
        TaskImpl next = new TaskImpl();
        listen(new ForwardingListener(executor, successContinuation, next, 1));
        return next;
    }

    @Override
    public Task onSuccessTask(SuccessContinuation successContinuation) {
        return onSuccessTask(MAIN_THREAD, successContinuation);
    }

    /** Completes with a result; a task completes only once. */
    public void setResult(Object value) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            completed = true;
            result = value;
        }
        dispatcher.dispatchCompletion(this);
    }

    public void setException(Exception exc) {
        if (exc == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            completed = true;
            exception = exc;
        }
        dispatcher.dispatchCompletion(this);
    }

    /** Cancels the task unless it already completed; returns whether it was canceled now. */
    public boolean setCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            canceled = true;
        }
        dispatcher.dispatchCompletion(this);
        return true;
    }
}
