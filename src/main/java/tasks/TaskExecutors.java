/*
 * Shared static executors, a DirectExecutor and a WorkerExecutor, each created once when the class
 * loads.
 */
package tasks;

import core.WorkerExecutor;
import util.DirectExecutor;

public abstract class TaskExecutors {
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor(1);
    public static final WorkerExecutor WORKER_EXECUTOR = new WorkerExecutor(3);
}
