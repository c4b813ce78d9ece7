// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect Java type enhancement internals); only the members the project's code calls.
// A type parameter's type made definitely not-null.
package app.enhancement;

import java.util.List;

import refinement.KotlinTypeRefiner;
import scopes.MemberScope;
import types.Attributes;
import types.KotlinType;
import types.TypeConstructor;
import types.UnwrappedType;

public class NotNullTypeParameter extends UnwrappedType {
    public final UnwrappedType delegate;

    public NotNullTypeParameter(UnwrappedType delegate) {
        this.delegate = delegate;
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
        return false;
    }

    @Override
    public MemberScope getMemberScope() {
        return delegate.getMemberScope();
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return new NotNullTypeParameter((UnwrappedType) delegate.refine(refiner));
    }

    @Override
    public Attributes getAttributes() {
        return delegate.getAttributes();
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean nullable) {
        return nullable ? delegate.makeNullableAsSpecified(true) : this;
    }
}
