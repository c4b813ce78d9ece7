// Stand-in for Kochava's job system (not served on Maven): task.TaskMode under the tracker jobs' name.
package jobmodel;

public enum JobType {
    Persistent,
    OneShot
}
