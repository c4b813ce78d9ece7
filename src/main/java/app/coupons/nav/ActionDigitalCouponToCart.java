/*
 * Navigation direction from the single coupon screen to the cart that carries two boolean flags.
 * The navigation framework calls getActionId to pick the graph action and getArguments to build
 * the Bundle handed to the cart. equals, hashCode and toString treat two instances with the same
 * flags as the same value.
 */
package app.coupons.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

public final class ActionDigitalCouponToCart implements NavDirections {
    /**
     * Both flags are final and set only by the constructor, so one instance always produces the
     * same arguments.
     */
    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;

    public ActionDigitalCouponToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call. Its keys are the argument names, so they must stay
        // in step with the cart destination's declared arguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
        bundle.putBoolean("isFromPromotions", this.isFromPromotions);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_digital_coupon_to_cart;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        // The same reference returns true at once and any other type returns false; otherwise both
        // flags must match.
        if (this != obj) {
            if (!(obj instanceof ActionDigitalCouponToCart)) {
                return false;
            } else {
                ActionDigitalCouponToCart other = (ActionDigitalCouponToCart)obj;
                if (this.isBranchPreselected != other.isBranchPreselected) {
                    equal = false;
                } else if (this.isFromPromotions != other.isFromPromotions) {
                    equal = false;
                }

                return equal;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        byte zero = 0;
        int promotionsHash = 1;
        byte branchHash;
        if (this.isBranchPreselected) {
            branchHash = 1;
        } else {
            branchHash = 0;
        }

        if (!this.isFromPromotions) {
            promotionsHash = zero;
        }

        // Each flag counts as 1 or 0. So (true, false) hashes to 31, (true, true) to 32, (false,
        // true) to 1 and (false, false) to 0, and equal objects always get equal hashes.
        return branchHash * 31 + promotionsHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionDigitalCouponToCart(isBranchPreselected=");
        builder.append(this.isBranchPreselected);
        builder.append(", isFromPromotions=");
        builder.append(this.isFromPromotions);
        builder.append(")");
        return builder.toString();
    }
}
