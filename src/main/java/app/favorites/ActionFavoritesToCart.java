/*
 * Describes the navigation from favorites to the cart as a NavDirections value. It carries two
 * flags, packs them into a Bundle under the keys "isBranchPreselected" and "isFromPromotions", and
 * reports the fixed action id R.id.action_favorites_to_cart. Equality, hashing and toString depend
 * only on the two flags, so two instances with the same flags are interchangeable.
 */
package app.favorites;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

public final class ActionFavoritesToCart implements NavDirections {
    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;

    public ActionFavoritesToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller may change the returned bundle without
        // affecting this object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
        bundle.putBoolean("isFromPromotions", this.isFromPromotions);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_favorites_to_cart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionFavoritesToCart)) {
            return false;
        }
        ActionFavoritesToCart actionFavoritesToCart = (ActionFavoritesToCart) obj;
        return this.isBranchPreselected == actionFavoritesToCart.isBranchPreselected && this.isFromPromotions == actionFavoritesToCart.isFromPromotions;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the first flag as 0 or 1, plus the second flag as 0 or 1. For
        // example, true,false gives 31 and false,true gives 1, so the four flag pairs (0, 1, 31,
        // 32) never collide.
        boolean z = this.isBranchPreselected;
        int i3 = 1;
        if (z) {
            z = true;
        }
        int i = z ? 1 : 0;
        int i2 = i * 31;
        boolean z2 = this.isFromPromotions;
        if (!z2) {
            i3 = z2 ? 1 : 0;
        }
        return i2 + i3;
    }

    @Override
    public final String toString() {
        return "ActionFavoritesToCart(isBranchPreselected=" + this.isBranchPreselected + ", isFromPromotions=" + this.isFromPromotions + ")";
    }
}
