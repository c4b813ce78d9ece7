// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics' background worker); only the members the project's code calls.
package app.crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundWorker {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public Task submit(Runnable runnable) {
        return Tasks.call(executor, () -> {
            runnable.run();
            return null;
        });
    }

    public Task submitTask(Callable<Task> callable) {
        return Tasks.call(executor, callable).continueWithTask(executor, task -> (Task) task.getResult());
    }
}
