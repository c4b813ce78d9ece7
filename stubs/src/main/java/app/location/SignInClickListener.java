// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, obfuscated: the fused provider callback that completes a task); only the members the project's code calls.
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Kind 0 completes its task with target as the value; other kinds complete with null and tell target of a cancel. */
public class SignInClickListener extends FusedLocationProviderCallbackStub {
    public final int kind;
    public final Object target;
    public final TaskCompletionSource<Object> completionSource;

    public SignInClickListener(int kind, Object target, TaskCompletionSource<Object> completionSource) {
        this.kind = kind;
        this.target = target;
        this.completionSource = completionSource;
    }
}
