// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, renamed: the fused location provider callback); only the members the project's code calls.
package m9;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The callback binder a removal call is answered through; b is the result it stands for, c the task to complete. */
public class i_2 extends Binder {
    public final Boolean b;
    public final TaskCompletionSource<Boolean> c;

    public i_2(Boolean b, TaskCompletionSource<Boolean> c) {
        this.b = b;
        this.c = c;
    }
}
