/*
 * Pairs an expanded type (delegate) with the abbreviated form it was written as, and keeps both in
 * step under transformations. Nullability changes and refinement apply to both parts, while
 * attribute and delegate replacement touch only the delegate. Each operation returns a new
 * instance instead of mutating this one.
 */
package types;

import refinement.KotlinTypeRefiner;
import kotlin.jvm.internal.Intrinsics;

public final class AbbreviatedType extends SimpleType {
    public final SimpleKotlinType delegate;
    public final SimpleKotlinType abbreviation;

    @Override
    public final SimpleKotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    public final SimpleType replaceDelegate(SimpleKotlinType delegate) {
        return (SimpleType) (new AbbreviatedType(delegate, this.abbreviation));
    }

    public AbbreviatedType(SimpleKotlinType delegate, SimpleKotlinType abbreviation) {
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public final AbbreviatedType withNullability(boolean newNullability) {
        // Both halves get the same nullability, so the abbreviation never disagrees with its
        // expansion about being nullable.
        return new AbbreviatedType(this.delegate.withNullability(newNullability), this.abbreviation.withNullability(newNullability));
    }

    @Override
    public final SimpleKotlinType replaceAttributes(Attributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // Only the delegate takes the new attributes; the abbreviation keeps its own.
        return new AbbreviatedType(this.delegate.replaceAttributes(newAttributes), this.abbreviation);
    }

    @Override
    public final AbbreviatedType refineAbbreviated(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Each refined result is cast back to SimpleKotlinType, so a refiner that returns another
        // kind of type makes this throw ClassCastException.
        return new AbbreviatedType((SimpleKotlinType) kotlinTypeRefiner.refineType(this.delegate), (SimpleKotlinType) kotlinTypeRefiner.refineType(this.abbreviation));
    }

    @Override
    public final SimpleKotlinType refineSimple(KotlinTypeRefiner kotlinTypeRefiner) {
        // refineSimple and refine both go through refineAbbreviated, so every refinement path
        // keeps the abbreviation.
        return refineAbbreviated(kotlinTypeRefiner);
    }

    @Override
    public final KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return refineAbbreviated(kotlinTypeRefiner);
    }

    @Override
    public final UnwrappedType withNullabilityUnwrapped(boolean newNullability) {
        return withNullability(newNullability);
    }
}
