// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package nullability;

/** A nullability and whether it only warns. */
public class NullabilityQualifier {
    public final Nullability nullability;
    public final boolean isForWarningsOnly;

    public NullabilityQualifier(Nullability nullability, boolean isForWarningsOnly) {
        this.nullability = nullability;
        this.isForWarningsOnly = isForWarningsOnly;
    }
}
