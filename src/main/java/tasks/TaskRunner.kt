package tasks

import payloads.Payload

/**
 * Runs one piece of work on a payload. [pending] marks work that was scheduled and not yet run;
 * callers clear it under [LOCK] before calling [run].
 */
class TaskRunner(private val work: (Payload, TaskOptions) -> TaskResult?) {
    @JvmField
    var pending: Any? = null

    /**
     * Read under LOCK, since callers clear pending under it before run; a non-null pending means
     * the work has not run yet.
     */
    fun hasPending(): Boolean = pending != null

    /**
     * Returns whatever the work function returns; null is a valid result, and the shared runner
     * always gives null.
     */
    fun run(payload: Payload, options: TaskOptions): TaskResult? = work(payload, options)

    /** Where the account screen hands its background task: the executor the app's tracking tasks run on (remote.TaskRunner's). */
    fun getExecutor(): java.util.concurrent.Executor = remote.TaskRunner.getInstance().executor

    companion object {
        /**
         * Lives in the companion, so this one lock is shared by every runner.
         */
        @JvmField
        val LOCK = Any()

        /** The shared runner AccountActivity takes for getExecutor; it holds no work of its own. */
        private val shared = TaskRunner { _, _ -> null }

        @JvmStatic
        fun getInstance(): TaskRunner = shared
    }
}
