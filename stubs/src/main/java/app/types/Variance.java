// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.types;

public enum Variance {
    INVARIANT(true),
    IN_VARIANCE(false),
    OUT_VARIANCE(true);

    /** Whether a type with this variance may stand in an out position. */
    public final boolean allowsOutPosition;

    Variance(boolean allowsOutPosition) {
        this.allowsOutPosition = allowsOutPosition;
    }
}
