// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics); only the members the project's code calls.
package app.crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

public final class TaskUtils {
    private TaskUtils() {
    }

    /** Waits up to 4 seconds for the task; a TimeoutException says it did not finish in time. */
    public static Object await(Task task) throws Exception {
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
