// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package types;

import refinement.KotlinTypeRefiner;
import scopes.MemberScope;

import java.util.List;

/** A simple type with attributes attached; everything else comes from the delegate. */
public final class AnnotatedType extends UnwrappedType {
    public final UnwrappedType delegate;
    public final TypeAttributes attributes;

    public AnnotatedType(UnwrappedType delegate, TypeAttributes attributes) {
        this.delegate = delegate;
        this.attributes = attributes;
    }

    @Override
    public List getArguments() {
        return delegate.getArguments();
    }

    @Override
    public TypeConstructor getConstructor() {
        return delegate.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return delegate.isMarkedNullable();
    }

    @Override
    public MemberScope getMemberScope() {
        return delegate.getMemberScope();
    }

    @Override
    public TypeAttributes getAttributes() {
        return attributes;
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return new AnnotatedType((UnwrappedType) delegate.refine(kotlinTypeRefiner), attributes);
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean newNullability) {
        return new AnnotatedType(delegate.makeNullableAsSpecified(newNullability), attributes);
    }
}
