/*
 * Abstract contract for an asynchronous result. Callers register callbacks for cancellation,
 * completion, failure or success, chain continuations, and read the final state. Overloads without
 * an Executor leave the choice of thread to the subclass. Every registration and chaining method
 * returns a Task, which allows calls to be chained.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import java.util.concurrent.Executor;

public abstract class Task {
    public abstract Task addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener);

    public abstract Task addOnCompleteListener(OnCompleteListener onCompleteListener);

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract Task addOnFailureListener(OnFailureListener onFailureListener);

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener);

    public abstract Task addOnSuccessListener(OnSuccessListener onSuccessListener);

    public abstract Task continueWith(Executor executor, Continuation continuation);

    public abstract Task continueWith(Continuation continuation);

    public abstract Task continueWithTask(Executor executor, Continuation continuation);

    public abstract Task continueWithTask(Continuation continuation);

    public abstract Exception getException();

    public abstract Object getResult();

    /**
     * Declared to throw X, so callers can receive a failure of that type as a checked exception.
     */
    public abstract <X extends Throwable> Object getResult(Class<X> cls) throws X;

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Task onSuccessTask(Executor executor, SuccessContinuation successContinuation);

    public abstract Task onSuccessTask(SuccessContinuation successContinuation);
}
