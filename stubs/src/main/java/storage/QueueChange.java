// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package storage;

/** A change made to a payload queue. */
public enum QueueChange {
    Add,
    Remove
}
