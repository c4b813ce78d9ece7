// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava's job
// system); only the members the project's code calls: how a scheduled task is kept by its scheduler.
package task;

public enum TaskMode {
    Persistent,
    OneShot
}
