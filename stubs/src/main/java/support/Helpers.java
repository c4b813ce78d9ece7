// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package support;

import hr.ModifierGroupTypeToken;
import types.KotlinType;

public final class Helpers {
    /** A type is an error type when its member scope is an error scope. */
    public static boolean isErrorType(KotlinType type) {
        return type.getMemberScope() instanceof ModifierGroupTypeToken;
    }
}
