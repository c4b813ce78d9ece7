// Stand-in for Kochava's job system (not served on Maven): the job scheduler type that
// DependencyScheduler implements (no member is called through it).
package task;

public interface Scheduler {
}
