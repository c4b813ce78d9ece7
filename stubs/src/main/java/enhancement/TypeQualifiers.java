// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package enhancement;

import types.KotlinType;

public final class TypeQualifiers {
    private TypeQualifiers() {
    }

    /** The unwrapped form of the type. */
    public static KotlinType unwrap(KotlinType type) {
        return type.unwrap();
    }
}
