// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package types;

import ap.ResultHandler;
import refinement.KotlinTypeRefiner;
import scopes.MemberScope;

import java.util.List;

/** A simple type made of its constructor, arguments, nullability and member scope. */
public final class MemberScopeType extends UnwrappedType {
    public final TypeConstructor constructor;
    public final List arguments;
    public final boolean isMarkedNullable;
    public final MemberScope memberScope;
    public final ResultHandler refinedTypeFactory;

    public MemberScopeType(TypeConstructor constructor, List arguments, boolean isMarkedNullable, MemberScope memberScope, ResultHandler refinedTypeFactory) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.isMarkedNullable = isMarkedNullable;
        this.memberScope = memberScope;
        this.refinedTypeFactory = refinedTypeFactory;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return isMarkedNullable;
    }

    @Override
    public MemberScope getMemberScope() {
        return memberScope;
    }

    @Override
    public TypeAttributes getAttributes() {
        return TypeAttributes.EMPTY;
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        // This stub ignores the refiner and never calls its factory; kotlin-reflect's simple type
        // asks its refined-type factory, falling back to itself.
        return this;
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean newNullability) {
        return newNullability == isMarkedNullable ? this : new MemberScopeType(constructor, arguments, newNullability, memberScope, refinedTypeFactory);
    }
}
