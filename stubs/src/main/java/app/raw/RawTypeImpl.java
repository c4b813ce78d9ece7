// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
// A raw Java type as a flexible type.
package app.raw;

import app.types.RawType;

import refinement.KotlinTypeRefiner;
import types.FlexibleType;
import types.KotlinType;
import types.UnwrappedType;

public class RawTypeImpl extends FlexibleType implements RawType {
    public RawTypeImpl(UnwrappedType lowerBound, UnwrappedType upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return new RawTypeImpl((UnwrappedType) lowerBound.refine(refiner), (UnwrappedType) upperBound.refine(refiner));
    }
}
