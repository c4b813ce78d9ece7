// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package app.types;

import refinement.KotlinTypeRefiner;
import scopes.MemberScope;
import types.KotlinType;
import types.TypeConstructor;

import java.util.List;

/** A type between a lower and an upper bound; it answers for its lower bound. */
public class FlexibleType extends UnwrappedType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public List getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public TypeConstructor getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return lowerBound.isMarkedNullable();
    }

    @Override
    public MemberScope getMemberScope() {
        return lowerBound.getMemberScope();
    }

    @Override
    public TypeAttributes getAttributes() {
        return lowerBound.getAttributes();
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return new FlexibleType((SimpleType) kotlinTypeRefiner.refineType(lowerBound), (SimpleType) kotlinTypeRefiner.refineType(upperBound));
    }
}
