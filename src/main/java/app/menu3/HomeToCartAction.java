/*
 * Carries the home-to-cart navigation action with two caller-supplied flags: whether a branch is
 * already chosen and whether the user came from promotions. getArguments copies the flags into a
 * new Bundle, and equals, hashCode and toString use both of them.
 */
package app.menu3;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;

public final class HomeToCartAction implements androidx.navigation.NavDirections {

    @Override
    public int getActionId() {
        return R.id.action_home_to_cart;
    }

    public final boolean isBranchPreselected;

    public final boolean isFromPromotions;

    public HomeToCartAction(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // These keys are camelCase and identical to the field names, unlike the snake_case keys of
        // the other home actions. The cart destination has to read exactly these spellings.
        result.putBoolean("isBranchPreselected", isBranchPreselected);
        result.putBoolean("isFromPromotions", isFromPromotions);
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HomeToCartAction)) {
            return false;
        } else if (this.isBranchPreselected != ((HomeToCartAction)obj).isBranchPreselected) {
            return false;
        } else {
            return this.isFromPromotions == ((HomeToCartAction)obj).isFromPromotions;
        }
    }

    public int hashCode() {
        // Only four results are possible: 0, 1, 31 or 32. For example, preselected true with
        // promotions false gives 31·1 + 0 = 31.
        int result = (isBranchPreselected ? 1 : 0);
        return 31 * result + (isFromPromotions ? 1 : 0);
    }

    public String toString() {
        return "ActionHomeToCart(isBranchPreselected=" + isBranchPreselected + ", isFromPromotions=" + isFromPromotions + ")";
    }
}
