// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services tasks); only the members the project's code calls.
package app.holder2;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskBridge {
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
}
