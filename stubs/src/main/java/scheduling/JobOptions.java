// Stand-in for Kochava's job system (not served on Maven): task.ResumeReason under the queue jobs' name (why a job runs).
package scheduling;

public enum JobOptions {
    ResumeWaitForDependencies
}
