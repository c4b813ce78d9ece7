// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package enhancement;

import types.KotlinType;

/** Qualifiers of one type position; NONE carries none. */
public final class TypeQualifiers {
    public static final TypeQualifiers NONE = new TypeQualifiers();

    /** The unwrapped form of the type. */
    public static KotlinType unwrap(KotlinType type) {
        return type.unwrap();
    }
}
