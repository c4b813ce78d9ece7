/*
 * Describes one navigation action with two boolean arguments. It packs them into a Bundle for the
 * destination and gives value equality, so two instances with the same flags compare and hash
 * alike.
 */
package app.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

public final class ActionOrderToCart implements NavDirections {

    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;


    public ActionOrderToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both flags are always written, under keys spelled like the field names.
        bundle.putBoolean("isBranchPreselected", isBranchPreselected);
        bundle.putBoolean("isFromPromotions", isFromPromotions);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_order_to_cart;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionOrderToCart)) {
            return false;
        } else {
            ActionOrderToCart other = (ActionOrderToCart) o;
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
        // The hash is first*31 + second, with each flag taken as 0 or 1. (true,false) gives 31,
        // (false,true) gives 1 and (true,true) gives 32, so all four combinations hash
        // differently.
        int flag = this.isBranchPreselected ? 1 : 0;
        int result = flag * 31;
        flag = this.isFromPromotions ? 1 : 0;
        return result + flag;
    }

    @Override
    public String toString() {
        return "ActionOrderToCart(isBranchPreselected=" + this.isBranchPreselected + ", isFromPromotions=" + this.isFromPromotions + ")";
    }
}
