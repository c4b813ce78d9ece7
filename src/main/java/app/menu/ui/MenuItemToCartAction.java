/*
 * Navigation directions from the menu item screen to the cart. They carry two boolean flags that
 * become the destination's arguments, and their value equality, hashing and text form are built
 * from those flags.
 */
package app.menu.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

public final class MenuItemToCartAction implements NavDirections {
    public final boolean isBranchPreselected;

    public final boolean isFromPromotions;

    public MenuItemToCartAction(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
    }

    /**
     * A new Bundle is built on each call; its keys are camelCase, unlike the snake_case keys that
     * MenuItemFragmentArgs reads.
     */
    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
        bundle.putBoolean("isFromPromotions", this.isFromPromotions);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.menu.ui.MenuItemToCartAction)) {
            return false;
        }
        app.menu.ui.MenuItemToCartAction that = (app.menu.ui.MenuItemToCartAction) other;
        if (this.isBranchPreselected != that.isBranchPreselected) {
            return false;
        }
        return this.isFromPromotions == that.isFromPromotions;
    }

    /**
     * Gives 0, 1, 31 or 32, so the four flag combinations hash apart; for example, true with false
     * gives 31, and false with true gives 1.
     */
    @Override
    public final int hashCode() {
        int branch = this.isBranchPreselected ? 1 : 0;
        int promotions = this.isFromPromotions ? 1 : 0;
        return branch * 31 + promotions;
    }

    /**
     * Links these arguments to the action_menu_item_to_cart navigation action in the app's
     * resources.
     */
    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_menu_item_to_cart;
    }

    @Override
    public final String toString() {
        return "ActionMenuItemToCart(isBranchPreselected=" + this.isBranchPreselected + ", isFromPromotions=" + this.isFromPromotions + ')';
    }
}
