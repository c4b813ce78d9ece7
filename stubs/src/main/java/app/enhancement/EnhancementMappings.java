// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect Java type enhancement internals); only the members the project's code calls.
package app.enhancement;

public final class EnhancementMappings {
    /** Switch branch per NullabilityQualifier ordinal: 1 for NULLABLE, 2 for NOT_NULL, 0 for none. */
    public static final int[] NULLABILITY_SWITCH = new int[NullabilityQualifier.values().length];

    static {
        NULLABILITY_SWITCH[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        NULLABILITY_SWITCH[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
    }

    private EnhancementMappings() {
    }
}
