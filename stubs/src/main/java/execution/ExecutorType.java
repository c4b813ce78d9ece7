// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package execution;

/** The executor a scheduled job runs on. */
public enum ExecutorType {
    IO,
    Worker
}
