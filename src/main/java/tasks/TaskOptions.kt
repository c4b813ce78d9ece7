package tasks

/** Options passed with a payload to TaskRunner.run. */
class TaskOptions(@JvmField val values: Map<String, Any?>)
