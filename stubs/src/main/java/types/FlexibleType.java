// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
// A type between a lower and an upper bound, which answers as its lower bound.
package types;

import java.util.List;

import refinement.KotlinTypeRefiner;
import scopes.MemberScope;

public class FlexibleType extends SimpleTypeBase {
    public final UnwrappedType lowerBound;
    public final UnwrappedType upperBound;

    public FlexibleType(UnwrappedType lowerBound, UnwrappedType upperBound) {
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
    public Attributes getAttributes() {
        return lowerBound.getAttributes();
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return new FlexibleType((UnwrappedType) lowerBound.refine(refiner), (UnwrappedType) upperBound.refine(refiner));
    }

    /** KotlinType declares unwrap() as giving a plain type; a flexible type has none to give. */
    @Override
    public UnwrappedType unwrap() {
        // In kotlin-reflect a flexible type is itself unwrapped and unwrap() returns it; this stub
        // throws instead.
        throw new UnsupportedOperationException("A flexible type does not unwrap to a plain type");
    }
}
