// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package refinement;

import types.KotlinType;

public interface KotlinTypeRefiner {
    /** Refines a type for the refiner's module; with nothing to refine, the type is kept. */
    default KotlinType refineType(KotlinType type) {
        return type;
    }
}
