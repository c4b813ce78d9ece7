// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package builtins;

import types.KotlinType;

/** The built-ins of a declaration's module; this stand-in holds no module, so it has no built-ins to give. */
public final class BuiltInsLookup {
    private final KotlinType defaultBound;

    public BuiltInsLookup(KotlinType defaultBound) {
        this.defaultBound = defaultBound;
    }

    public static BuiltInsLookup of(Object descriptor) {
        // Always throws; kotlin-reflect returns the module's built-ins.
        throw new IllegalStateException("The built-ins of " + descriptor + " are not held");
    }

    /** The bound a type parameter has when none is written. */
    public KotlinType defaultBound() {
        return defaultBound;
    }
}
