package tasks

/** What a TaskRunner run produced. */
class TaskResult(@JvmField val value: Any?)
