// Stand-in for Kochava's job system (not served on Maven): execution.ExecutorType under the tracker jobs' name.
package tasks;

public enum TaskQueue {
    IO,
    Worker
}
