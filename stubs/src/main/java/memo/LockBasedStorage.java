// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package memo;

/** Storage whose lazily computed values share one lock. */
public class LockBasedStorage {
    public final Object lock = new Object();
}
