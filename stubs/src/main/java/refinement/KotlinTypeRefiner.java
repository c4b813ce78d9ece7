// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package refinement;

import types.KotlinType;

/** Refines types for a module; the default refiner leaves every type as it is. */
public class KotlinTypeRefiner {
    public static final KotlinTypeRefiner Default = new KotlinTypeRefiner();

    public KotlinType refineType(KotlinType type) {
        return type;
    }
}
