// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package types;

import annotation.Annotations;

public final class TypeAttributeUtils {
    /** The annotations the attributes carry (null when they carry none). */
    public static Annotations toAnnotations(Attributes attributes) {
        return attributes instanceof TypeAttributes ? ((TypeAttributes) attributes).annotations : null;
    }
}
