// Stand-in for Kochava's job system (not served on Maven): task.ResumeReason under the tracker jobs' name (why a job runs).
package jobmodel;

public enum JobAction {
    ResumeWaitForDependencies
}
