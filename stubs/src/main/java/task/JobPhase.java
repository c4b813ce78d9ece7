// Stand-in for Kochava's job system (not served on Maven): the phase a task's timeout is scheduled for.
package task;

public enum JobPhase {
    Start
}
