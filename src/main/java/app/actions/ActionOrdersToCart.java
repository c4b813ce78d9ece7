/*
 * Carries two boolean flags for the navigation action with id action_orders_to_cart. It writes
 * them into a Bundle and compares instances by both flags.
 */
package app.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

public final class ActionOrdersToCart implements NavDirections {

    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;

    public ActionOrdersToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on every call, so changing the returned Bundle does not affect
        // this object or later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBranchPreselected", isBranchPreselected);
        bundle.putBoolean("isFromPromotions", isFromPromotions);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_orders_to_cart;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionOrdersToCart)) {
            return false;
        } else {
            ActionOrdersToCart other = (ActionOrdersToCart) o;
            // Equality needs the same class and both flags equal; an ActionOrderToCart with the
            // same flags is still not equal.
            if (this.isBranchPreselected != other.isBranchPreselected) {
                return false;
            }

            if (isFromPromotions != other.isFromPromotions) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combining flags as flag1*31 + flag2 yields 0, 1, 31 or 32, a distinct value for each
        // pair of flags.
        int flag = this.isBranchPreselected ? 1 : 0;
        int result = flag * 31;
        flag = this.isFromPromotions ? 1 : 0;
        return result + flag;
    }

    @Override
    public String toString() {
        return "ActionOrdersToCart(isBranchPreselected=" + this.isBranchPreselected + ", isFromPromotions=" + this.isFromPromotions + ")";
    }
}
