// Stand-in for Kochava's job system (not served on Maven): execution.ExecutorType under the queue jobs' name.
package threading;

public enum ThreadPolicy {
    IO,
    Worker
}
