// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package types;

/** A type argument: its type and variance, or a star projection. */
public class TypeArgument {
    public final Object type;
    public final Object variance;
    public final boolean isStarProjection;

    public TypeArgument(Object type, Object variance) {
        this(type, variance, false);
    }

    public TypeArgument(Object type, Object variance, boolean isStarProjection) {
        this.type = type;
        this.variance = variance;
        this.isStarProjection = isStarProjection;
    }
}
