/*
 * Base type model with structural equality: two types are equal when their nullability matches and
 * the default type checker finds their unwrapped forms equal. Annotations come from the attribute
 * set, and the hash is computed once and then cached in a field.
 */
package types;

import annotation.Annotated;
import annotation.Annotations;
import model.TypeMarker;
import refinement.KotlinTypeRefiner;
import scopes.MemberScope;
import support.Helpers;

import java.util.List;

public abstract class KotlinType implements Annotated, TypeMarker {
    public int hashCodeCache;

    public abstract List getArguments();

    public abstract TypeConstructor getConstructor();

    public abstract boolean isMarkedNullable();

    public abstract MemberScope getMemberScope();

    public abstract KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner);

    @Override
    public final Annotations getAnnotations() {
        return TypeAttributeUtils.toAnnotations(this.getAttributes());
    }

    public abstract Attributes getAttributes();

    public abstract UnwrappedType unwrap();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KotlinType)) {
            return false;
        } else {
            KotlinType otherType = (KotlinType) other;
            // Nullability is compared first as a cheap rejection, before the full structural
            // check.
            return this.isMarkedNullable() != otherType.isMarkedNullable() ? false : TypeChecker.equalTypes(TypeChecker.DEFAULT, this.unwrap(), ((KotlinType) other).unwrap());
        }
    }

    @Override
    public final int hashCode() {
        int cached = this.hashCodeCache;
        // Zero means not yet computed, so a real hash of 0 is worked out again on every call.
        // Error types use identity hashing. Otherwise, constructor hash 2, arguments hash 3 and a
        // nullable type give 31*(31*2+3)+1 = 2016.
        int it = cached != 0 ? cached : (Helpers.isErrorType(this) ? super.hashCode() : (31 * (31 * this.getConstructor().hashCode() + this.getArguments().hashCode()) + (this.isMarkedNullable() ? 1 : 0)));
        this.hashCodeCache = it;
        return it;
    }
}
