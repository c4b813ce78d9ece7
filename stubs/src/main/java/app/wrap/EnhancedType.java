// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
// A type with an enhancement attached, answering as its origin.
package app.wrap;

import java.util.List;

import refinement.KotlinTypeRefiner;
import scopes.MemberScope;
import types.Attributes;
import types.KotlinType;
import types.SimpleTypeBase;
import types.TypeConstructor;
import types.UnwrappedType;

public class EnhancedType extends SimpleTypeBase {
    public final SimpleTypeBase origin;
    public final KotlinType enhancement;

    public EnhancedType(SimpleTypeBase origin, KotlinType enhancement) {
        this.origin = origin;
        this.enhancement = enhancement;
    }

    @Override
    public List getArguments() {
        return origin.getArguments();
    }

    @Override
    public TypeConstructor getConstructor() {
        return origin.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return origin.isMarkedNullable();
    }

    @Override
    public MemberScope getMemberScope() {
        return origin.getMemberScope();
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return new EnhancedType((SimpleTypeBase) origin.refine(refiner), enhancement.refine(refiner));
    }

    @Override
    public Attributes getAttributes() {
        return origin.getAttributes();
    }

    @Override
    public UnwrappedType unwrap() {
        // Gives the origin and drops the enhancement; in kotlin-reflect, unwrap() on this type
        // returns the type itself.
        return origin.unwrap();
    }
}
