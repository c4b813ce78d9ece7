package r5

/** Thread count for SchedulerPool; BaseApplication reads it so that the class loads at start. */
object SchedulerConfig {
    /**
     * At least 2 threads even on one core; for example, 8 cores give 8.
     */
    @JvmField
    val maxThreads: Int = Math.max(2, Runtime.getRuntime().availableProcessors())
}
