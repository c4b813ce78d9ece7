package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import java.util.concurrent.Executor;

/**
 * A unit of work that completes once, with success, failure or cancellation. Listeners and
 * continuations attach to it.
 */
public abstract class Task {
    public abstract TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener);

    public abstract TaskImpl addOnCompleteListener(OnCompleteListener onCompleteListener);

    public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract TaskImpl addOnFailureListener(OnFailureListener onFailureListener);

    public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener);

    public abstract TaskImpl addOnSuccessListener(OnSuccessListener onSuccessListener);

    public abstract TaskImpl continueWith(Executor executor, Continuation continuation);

    public abstract TaskImpl continueWith(Continuation continuation);

    public abstract TaskImpl continueWithTask(Executor executor, Continuation continuation);

    public abstract TaskImpl continueWithTask(Continuation continuation);

    /**
     * Null unless the task failed.
     */
    public abstract Exception getException();

    public abstract Object getResult();

    /**
     * The class argument names an exception type the caller expects the failure to be.
     */
    public abstract Object getResult(Class cls);

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TaskImpl onSuccessTask(Executor executor, SuccessContinuation successContinuation);

    public abstract TaskImpl onSuccessTask(SuccessContinuation successContinuation);
}
