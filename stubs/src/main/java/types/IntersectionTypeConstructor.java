// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package types;

import builtins.BuiltIns;
import meta.Classifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/** The constructor of an intersection of types; its supertypes are the intersected types. */
public final class IntersectionTypeConstructor implements TypeConstructor {
    public final LinkedHashSet b;

    public IntersectionTypeConstructor(Collection typesToIntersect) {
        this.b = new LinkedHashSet(typesToIntersect);
    }

    @Override
    public Classifier getDeclarationDescriptor() {
        return null;
    }

    @Override
    public List getParameters() {
        return new ArrayList();
    }

    @Override
    public Collection getSupertypes() {
        return b;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public BuiltIns getBuiltIns() {
        return ((KotlinType) b.iterator().next()).getConstructor().getBuiltIns();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IntersectionTypeConstructor && b.equals(((IntersectionTypeConstructor) other).b));
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
