package app.concurrent

import android.os.Process

/**
 * Runs [task] in one of two modes: mode 0 runs it and logs any exception it throws,
 * mode 1 resets the thread to the default priority before running it.
 */
class BackgroundRunnable : Runnable {

    /**
     * 0 means the task's exceptions are caught and logged. 1 means the priority is reset first.
     */
    @JvmField
    val mode: Int

    @JvmField
    val task: Runnable

    constructor(task: Runnable) {
        mode = 0
        this.task = task
    }

    /**
     * Only the overload matters here: variant is not read, and any call with it gets mode 1.
     */
    constructor(task: Runnable, variant: Int) {
        mode = 1
        this.task = task
    }

    override fun run() {
        when (mode) {
            0 -> {
                try {
                    task.run()
                } catch (exception: Exception) {
                    android.util.Log.e("Executor", "Background execution failure.", exception)
                }
            }
            else -> {
                // This runs before the task, so the task executes at default priority on this
                // thread. Exceptions from the task propagate in this mode.
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT)
                task.run()
            }
        }
    }

}
