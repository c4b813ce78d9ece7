// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava's job
// system); only the members the project's code calls: a result handed to a task, with its reason,
// value and delay in milliseconds (-1 for none).
package task;

public final class TaskResult {
    public final ResumeReason reason;
    public final Object value;
    public final long delayMillis;

    public TaskResult(ResumeReason reason, Object value, long delayMillis) {
        this.reason = reason;
        this.value = value;
        this.delayMillis = delayMillis;
    }
}
