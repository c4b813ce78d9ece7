package r5

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The shared background pool, sized by SchedulerConfig; created when BaseApplication reads it. */
object SchedulerPool {
    /**
     * Fixed size: tasks beyond maxThreads wait in an unbounded queue.
     */
    @JvmField
    val scheduler: ExecutorService = Executors.newFixedThreadPool(SchedulerConfig.maxThreads)
}
