// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package gr;

import refinement.KotlinTypeRefiner;

public final class ScopeDefaults {
    /** The default refiner, which leaves types as they are. */
    public static final KotlinTypeRefiner a = new KotlinTypeRefiner() {
    };
}
