/*
 * Navigation action from popular-now to the cart, carrying the isBranchPreselected and
 * isFromPromotions flags under keys of the same names. It keeps no action id field; getActionId
 * returns the resource id each time.
 */
package app.menu3;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;

public final class PopularNowToCartDirections implements androidx.navigation.NavDirections {
    public final boolean isBranchPreselected;

    public final boolean isFromPromotions;

    /**
     * Built by NavDefaults.actionPopularNowToCart, which passes both flags through in this order.
     */
    public PopularNowToCartDirections(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
        bundle.putBoolean("isFromPromotions", this.isFromPromotions);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_popular_now_to_cart;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PopularNowToCartDirections)) return false;
        PopularNowToCartDirections that = (PopularNowToCartDirections) o;
        return isBranchPreselected == that.isBranchPreselected && isFromPromotions == that.isFromPromotions;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0. Both true gives 1, then 31*1+1 = 32; both false gives 0.
        int result = (isBranchPreselected ? 1 : 0);
        result = 31 * result + (isFromPromotions ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionPopularNowToCart(isBranchPreselected=" + isBranchPreselected + ", isFromPromotions=" + isFromPromotions + ")";
    }
}
