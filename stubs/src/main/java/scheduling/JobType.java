// Stand-in for Kochava's job system (not served on Maven): task.TaskMode under the queue jobs' name.
package scheduling;

public enum JobType {
    Persistent,
    OneShot
}
