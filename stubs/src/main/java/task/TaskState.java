// Stand-in for Kochava's job system (not served on Maven): a scheduled task's state.
package task;

public enum TaskState {
    Pending,
    Running,
    RunningWaitForDependencies
}
