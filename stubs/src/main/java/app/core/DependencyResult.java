// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package app.core;

/**
 * What a dependency gate decided: whether it is met, how long to wait before asking again
 * (-1 for no delay) and the gate's mode flag as given.
 */
public class DependencyResult {
    public final long delayMillis;
    public final boolean met;
    public final int mode;

    public DependencyResult(long delayMillis, boolean met, int mode) {
        this.delayMillis = delayMillis;
        this.met = met;
        this.mode = mode;
    }

    public static DependencyResult complete() {
        return new DependencyResult(-1L, true, 0);
    }

    public static DependencyResult blocked() {
        return new DependencyResult(-1L, false, 0);
    }

    public static DependencyResult delayed(long delayMillis) {
        return new DependencyResult(delayMillis, false, 0);
    }

    /** The result a gate gives before it is checked: met, no delay. */
    public static DependencyResult standard() {
        return complete();
    }
}
