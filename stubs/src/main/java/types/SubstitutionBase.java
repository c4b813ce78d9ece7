// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package types;

import app.types.TypeProjection;

/** Replaces types by projections. */
public abstract class SubstitutionBase {
    public abstract TypeProjection substitute(KotlinType key);

    public boolean isEmpty() {
        return false;
    }

    public boolean approximationAllowed() {
        return false;
    }
}
