// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava's job
// system); only the members the project's code calls: the task executor that runs posted runnables,
// in order, on its own worker thread.
package files;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import threading.TaskExecutor;

public class FileInfo implements TaskExecutor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void post(Runnable runnable) {
        worker.execute(runnable);
    }
}
