// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
// Kotlin's read-only and mutable collection classes paired.
package app.builtins;

import app.names.FqName;
import app.names.FqNameUnsafe;

import java.util.HashMap;

public final class ClassMapping {
    public static final String PREFIX = "kotlin.collections.";
    public static final HashMap<FqNameUnsafe, FqName> READ_ONLY_TO_MUTABLE = new HashMap<>();
    public static final HashMap<FqNameUnsafe, FqName> MUTABLE_TO_READ_ONLY = new HashMap<>();

    static {
        String[] readOnly = {"Iterator", "Iterable", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry"};
        String[] mutable = {"MutableIterator", "MutableIterable", "MutableCollection", "MutableList", "MutableSet", "MutableListIterator", "MutableMap", "MutableMap.MutableEntry"};
        for (int i = 0; i < readOnly.length; i++) {
            READ_ONLY_TO_MUTABLE.put(new FqNameUnsafe(PREFIX + readOnly[i]), new FqName(PREFIX + mutable[i]));
            MUTABLE_TO_READ_ONLY.put(new FqNameUnsafe(PREFIX + mutable[i]), new FqName(PREFIX + readOnly[i]));
        }
    }

    private ClassMapping() {
    }
}
