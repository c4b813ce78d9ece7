/*
 * Immutable value that holds how a text view's compound drawables should be built: resource ids
 * for the start, end, top and bottom icons, padding, tint, and width, height or square size ids.
 * It also has fields named for ready Drawables, explicit padding, icon size and layout direction.
 * Its only constructor takes nine nullable Integers and fixes those other eight fields to null or
 * false, so two instances differ only by the ids passed in. equals, hashCode and toString each
 * read all seventeen fields in the same order, which keeps equal instances hashing alike.
 */
package drawables;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class VectorTextViewParams {
    /**
     * Set to null by the constructor, as are the other three Drawable fields.
     */
    public final Drawable drawableBottom;
    public final Integer drawableBottomRes;
    public final Drawable drawableEnd;
    public final Integer drawableEndRes;
    public final Drawable drawableStart;
    public final Integer drawableStartRes;
    public final Drawable drawableTop;
    public final Integer drawableTopRes;
    public final Integer heightRes;
    public final Integer iconHeight;
    /**
     * Always false for instances from the constructor; it still takes part in equals and hashCode.
     */
    public final boolean isRtlLayout;
    public final Integer squareSizeRes;
    public final Integer tintColor;
    public final Integer widthRes;
    public final Integer iconWidth;
    /**
     * The constructor fills only this resource-id form; compoundDrawablePadding below stays null.
     */
    public final Integer compoundDrawablePaddingRes;
    public final Integer compoundDrawablePadding;

    /**
     * Parameter order (start, end, bottom, top, padding, tint, width, height, square) differs from
     * the field declarations. All nine are Integer, so a swapped argument compiles silently.
     */
    public VectorTextViewParams(Integer drawableStartRes, Integer drawableEndRes, Integer drawableBottomRes, Integer drawableTopRes, Integer compoundDrawablePaddingRes, Integer tintColor, Integer widthRes, Integer heightRes, Integer squareSizeRes) {
        this.drawableStartRes = drawableStartRes;
        this.drawableEndRes = drawableEndRes;
        this.drawableBottomRes = drawableBottomRes;
        this.drawableTopRes = drawableTopRes;
        this.drawableStart = null;
        this.drawableEnd = null;
        this.drawableBottom = null;
        this.drawableTop = null;
        this.isRtlLayout = false;
        this.compoundDrawablePadding = null;
        this.iconWidth = null;
        this.iconHeight = null;
        this.compoundDrawablePaddingRes = compoundDrawablePaddingRes;
        this.tintColor = tintColor;
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        this.squareSizeRes = squareSizeRes;
    }

    /**
     * Returns false at the first field that differs. Intrinsics.areEqual counts two nulls as equal
     * and a null against a value as different, so unset ids match only other unset ids.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VectorTextViewParams)) {
            return false;
        }
        VectorTextViewParams vectorTextViewParams = (VectorTextViewParams)object;
        if (!Intrinsics.areEqual(this.drawableStartRes, vectorTextViewParams.drawableStartRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableEndRes, vectorTextViewParams.drawableEndRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableBottomRes, vectorTextViewParams.drawableBottomRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableTopRes, vectorTextViewParams.drawableTopRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableStart, vectorTextViewParams.drawableStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableEnd, vectorTextViewParams.drawableEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableBottom, vectorTextViewParams.drawableBottom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableTop, vectorTextViewParams.drawableTop)) {
            return false;
        }
        // Compared directly because it is a primitive, not a nullable box.
        if (this.isRtlLayout != vectorTextViewParams.isRtlLayout) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compoundDrawablePadding, vectorTextViewParams.compoundDrawablePadding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconWidth, vectorTextViewParams.iconWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconHeight, vectorTextViewParams.iconHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compoundDrawablePaddingRes, vectorTextViewParams.compoundDrawablePaddingRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tintColor, vectorTextViewParams.tintColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widthRes, vectorTextViewParams.widthRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heightRes, vectorTextViewParams.heightRes)) {
            return false;
        }
        return Intrinsics.areEqual(this.squareSizeRes, vectorTextViewParams.squareSizeRes);
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with the usual 31 multiplier, treating null as 0. Each
        // step adds a field's hash and multiplies by 31, so drawableStartRes ends up weighted by
        // 31 to the sixteenth and squareSizeRes by 1. Int overflow simply wraps.
        Integer result = this.drawableStartRes;
        int last = 0;
        // The boxed Integer is reused as the running total, starting from the first field's hash
        // or 0.
        result = result == null ? 0 : result.hashCode();
        result *= 31;
        Integer value = this.drawableEndRes;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.drawableBottomRes;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.drawableTopRes;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        Drawable drawable = this.drawableStart;
        result = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        drawable = this.drawableEnd;
        result = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        drawable = this.drawableBottom;
        result = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        drawable = this.drawableTop;
        result = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        boolean rtl = this.isRtlLayout;
        // Booleans contribute 1 when true and 0 when false.
        int rtlHash = rtl ? 1 : (rtl ? 1 : 0);
        result = (result + rtlHash) * 31;
        value = this.compoundDrawablePadding;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.iconWidth;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.iconHeight;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.compoundDrawablePaddingRes;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.tintColor;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.widthRes;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.heightRes;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        Integer squareSize = this.squareSizeRes;
        // The last field is added without a further multiply. With only heightRes = 2 and
        // squareSizeRes = 7 set, the hash is 2 * 31 + 7 = 69.
        if (squareSize != null) {
            last = squareSize.hashCode();
        }
        return result + last;
    }

    @Override
    public String toString() {
        Integer drawableStartRes = this.drawableStartRes;
        Integer drawableEndRes = this.drawableEndRes;
        Integer drawableBottomRes = this.drawableBottomRes;
        Integer drawableTopRes = this.drawableTopRes;
        Drawable drawableStart = this.drawableStart;
        Drawable drawableEnd = this.drawableEnd;
        Drawable drawableBottom = this.drawableBottom;
        Drawable drawableTop = this.drawableTop;
        boolean isRtlLayout = this.isRtlLayout;
        Integer compoundDrawablePadding = this.compoundDrawablePadding;
        Integer iconWidth = this.iconWidth;
        Integer iconHeight = this.iconHeight;
        Integer compoundDrawablePaddingRes = this.compoundDrawablePaddingRes;
        Integer tintColor = this.tintColor;
        Integer widthRes = this.widthRes;
        Integer heightRes = this.heightRes;
        Integer squareSizeRes = this.squareSizeRes;
        // In string concatenation a null Drawable or Integer prints as null rather than throwing.
        return "VectorTextViewParams(drawableStartRes=" + drawableStartRes + ", drawableEndRes=" + drawableEndRes + ", drawableBottomRes=" + drawableBottomRes + ", drawableTopRes=" + drawableTopRes + ", drawableStart=" + drawableStart + ", drawableEnd=" + drawableEnd + ", drawableBottom=" + drawableBottom + ", drawableTop=" + drawableTop + ", isRtlLayout=" + isRtlLayout + ", compoundDrawablePadding=" + compoundDrawablePadding + ", iconWidth=" + iconWidth + ", iconHeight=" + iconHeight + ", compoundDrawablePaddingRes=" + compoundDrawablePaddingRes + ", tintColor=" + tintColor + ", widthRes=" + widthRes + ", heightRes=" + heightRes + ", squareSizeRes=" + squareSizeRes + ")";
    }
}
