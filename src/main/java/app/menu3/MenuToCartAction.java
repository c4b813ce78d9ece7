/*
 * Navigation action from the menu to the cart that carries two boolean flags. getActionId returns
 * a fixed action id. getArguments copies both flags into a Bundle under the keys
 * isBranchPreselected and isFromPromotions, so the destination must read those exact names. equals
 * and hashCode use both flags, so two actions with the same flags count as equal.
 */
package app.menu3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

public final class MenuToCartAction implements NavDirections {
    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;

    public MenuToCartAction(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuToCartAction)) {
            return false;
        }
        MenuToCartAction menuToCartAction = (MenuToCartAction) obj;
        // Equal only when both flags match. The action id is fixed per class, so it needs no
        // comparison.
        return this.isBranchPreselected == menuToCartAction.isBranchPreselected && this.isFromPromotions == menuToCartAction.isFromPromotions;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_menu_to_cart;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A fresh Bundle is built on every call, so a caller that edits it does not change what
        // later calls return.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
        bundle.putBoolean("isFromPromotions", this.isFromPromotions);
        return bundle;
    }

    /**
     * The hash is 31 × branch + promotions with each flag as 0 or 1. (false,false) gives 0,
     * (false,true) gives 1, (true,false) gives 31 and (true,true) gives 32, so all four
     * combinations hash differently.
     */
    public int hashCode() {
        int branchPreselected = this.isBranchPreselected ? 1 : 0;
        int result = branchPreselected * 31;
        int fromPromotions = this.isFromPromotions ? 1 : 0;
        return result + fromPromotions;
    }

    public String toString() {
        boolean branchPreselected = this.isBranchPreselected;
        boolean fromPromotions = this.isFromPromotions;
        StringBuilder sb = new StringBuilder();
        sb.append("ActionMenuToCart(isBranchPreselected=");
        sb.append(branchPreselected);
        sb.append(", isFromPromotions=");
        sb.append(fromPromotions);
        sb.append(")");
        return sb.toString();
    }
}
