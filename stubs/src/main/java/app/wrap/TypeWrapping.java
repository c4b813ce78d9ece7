// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.wrap;

import types.KotlinType;
import types.SimpleTypeBase;

public final class TypeWrapping {
    private TypeWrapping() {
    }

    /** Attaches the enhancement to the type; no enhancement, or one equal to the type, leaves it as it is. */
    public static SimpleTypeBase wrapEnhancement(SimpleTypeBase type, KotlinType enhancement) {
        if (type instanceof EnhancedType) {
            return wrapEnhancement(((EnhancedType) type).origin, enhancement);
        }
        if (enhancement == null || enhancement.equals(type)) {
            return type;
        }
        return new EnhancedType(type, enhancement);
    }
}
