package core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs commands off the calling thread, on a shared background pool (TaskExecutors.WORKER_EXECUTOR).
 */
public final class WorkerExecutor implements Executor {
    public final int kind;
    /**
     * Each instance has its own pool: threads are created as needed, and idle ones are reused,
     * then ended after sixty seconds.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public WorkerExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
