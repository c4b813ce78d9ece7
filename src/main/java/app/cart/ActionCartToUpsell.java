/*
 * Carries the arguments for the cart-to-upsell navigation: a schedule flag, two date strings and a
 * float total. getArguments packs them into a Bundle keyed by field name. equals, hashCode and
 * toString all cover the same four fields, so two instances built from the same values are
 * interchangeable.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCartToUpsell implements NavDirections {
    public final boolean isScheduled;

    public final String goodSelectedDate;

    public final String goodDaySelected;

    public final float totalPrice;

    /**
     * Both strings may be null; they are stored as given, and equals and hashCode treat null as a
     * value of its own.
     */
    public ActionCartToUpsell(boolean isScheduled, String goodSelectedDate, String goodDaySelected, float totalPrice) {
        this.isScheduled = isScheduled;

        this.goodSelectedDate = goodSelectedDate;
        this.goodDaySelected = goodDaySelected;

        this.totalPrice = totalPrice;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();

        result.putBoolean("isScheduled", this.isScheduled);
        result.putString("goodSelectedDate", this.goodSelectedDate);
        result.putString("goodDaySelected", this.goodDaySelected);

        result.putFloat("totalPrice", this.totalPrice);

        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_cart_to_upsell;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionCartToUpsell)) {
            return false;
        } else {
            boolean ownIsScheduled = this.isScheduled;
            ActionCartToUpsell other = (ActionCartToUpsell) object;
            if (ownIsScheduled != other.isScheduled) {
                return false;
            } else if (!Intrinsics.areEqual(this.goodSelectedDate, other.goodSelectedDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goodDaySelected, other.goodDaySelected)) {
                return false;
            } else {
                // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from
                // -0.0f. This matches Float.hashCode below, so equal objects keep equal hashes.
                return Float.compare(this.totalPrice, other.totalPrice) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.isScheduled ? 1 : 0;

        // Each step multiplies the running hash by 31 before adding the next field, and a null
        // string adds 0. With isScheduled false and both strings null, the hash is still 0 before
        // the price term.
        result = result * 31 + (this.goodSelectedDate == null ? 0 : this.goodSelectedDate.hashCode());
        result = result * 31 + (this.goodDaySelected == null ? 0 : this.goodDaySelected.hashCode());

        result = result * 31 + Float.hashCode(this.totalPrice);

        return result;
    }

    @Override
    public final String toString() {
        return "ActionCartToUpsell(isScheduled=" + this.isScheduled + ", goodSelectedDate=" + this.goodSelectedDate + ", goodDaySelected=" + this.goodDaySelected + ", totalPrice=" + this.totalPrice + ")";
    }
}
