package hooks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shutdown hook body for a named executor: shuts it down and waits briefly for queued work,
 * then stops what is still running.
 */
public final class LocaleManagerBridge implements Runnable {
    private static final long TIMEOUT = 2;

    private final String name;
    private final ExecutorService executor;
    private final TimeUnit unit;

    public LocaleManagerBridge(String name, ExecutorService executor, TimeUnit unit) {
        this.name = name;
        this.executor = executor;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            executor.shutdown();
            // Waits at most TIMEOUT (2) in the given unit, for example 2 seconds, then cancels
            // running tasks.
            if (!executor.awaitTermination(TIMEOUT, unit)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            android.util.Log.d("Executor", "Interrupted while shutting down " + name);
            // An interrupted hook still requests cancellation of the tasks that remain.
            executor.shutdownNow();
        }
    }
}
