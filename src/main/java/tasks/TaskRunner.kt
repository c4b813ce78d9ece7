package tasks

import payloads.Payload

/**
 * Runs one piece of work on a payload. [pending] marks work that was scheduled and not yet run;
 * callers clear it under [LOCK] before calling [run].
 */
class TaskRunner(private val work: (Payload, TaskOptions) -> TaskResult?) {
    @JvmField
    var pending: Any? = null

    fun hasPending(): Boolean = pending != null

    fun run(payload: Payload, options: TaskOptions): TaskResult? = work(payload, options)

    companion object {
        @JvmField
        val LOCK = Any()
    }
}
