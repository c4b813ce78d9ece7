// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect Java type enhancement internals); only the members the project's code calls.
package app.enhancement;

public class TypeQualifiers {
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean isNotNullTypeParameter;
    public final boolean isNullabilityQualifierForWarning;

    /** No qualifiers at all. */
    public static final TypeQualifiers NONE = new TypeQualifiers(null, null, false, false);

    public TypeQualifiers(NullabilityQualifier nullability, MutabilityQualifier mutability, boolean isNotNullTypeParameter, boolean isNullabilityQualifierForWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.isNotNullTypeParameter = isNotNullTypeParameter;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
    }
}
