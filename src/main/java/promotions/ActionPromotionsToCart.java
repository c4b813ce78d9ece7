/*
 * Navigation action from the promotions screen to the cart that carries two flags as destination
 * arguments. getArguments packs them into a fresh Bundle under their field names, and getActionId
 * returns the fixed cart action id. Equality and hashing use only the two flags.
 */
package promotions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

public final class ActionPromotionsToCart implements NavDirections {
    public ActionPromotionsToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller can change it without affecting this
        // object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
        bundle.putBoolean("isFromPromotions", this.isFromPromotions);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_promotions_to_cart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionPromotionsToCart)) {
            return false;
        }
        ActionPromotionsToCart other = (ActionPromotionsToCart) obj;
        if (this.isBranchPreselected != other.isBranchPreselected) {
            return false;
        }

        if (this.isFromPromotions != other.isFromPromotions) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int promotionsHash;
        int branchFlag = this.isBranchPreselected ? 1 : 0;
        // This is 31 when the branch flag is set and 0 otherwise. Adding the promotions bit gives
        // 0, 1, 31 or 32, a distinct hash for each flag combination.
        int branchHash = (branchFlag != 0 ? 1 : 0) * 31;
        if (!this.isFromPromotions) {
            promotionsHash = 0;
        } else {
            promotionsHash = 1;
        }

        return promotionsHash + branchHash;
    }

    public final String toString() {
        return "ActionPromotionsToCart(isBranchPreselected=" + this.isBranchPreselected + ", isFromPromotions=" + this.isFromPromotions + ")";
    }

    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;
}
