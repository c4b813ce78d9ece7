// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package types;

import refinement.KotlinTypeRefiner;
import scopes.MemberScope;

import java.util.List;

/** A plain type that answers through a delegate type. */
public abstract class SimpleType extends SimpleKotlinType {
    public abstract SimpleKotlinType getDelegate();

    public abstract SimpleType replaceDelegate(SimpleKotlinType delegate);

    public abstract SimpleType refineAbbreviated(KotlinTypeRefiner kotlinTypeRefiner);

    public abstract SimpleKotlinType refineSimple(KotlinTypeRefiner kotlinTypeRefiner);

    public abstract UnwrappedType withNullabilityUnwrapped(boolean newNullability);

    @Override
    public List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public Attributes getAttributes() {
        return getDelegate().getAttributes();
    }
}
