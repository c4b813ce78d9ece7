/*
 * Builds the NavDirections used to leave the menu destination. Cart, digital coupon and order type
 * targets take arguments, so each is wrapped in its own action class that packs them into a
 * Bundle. Notifications and orders take none and use ActionOnlyNavDirections with just the action
 * id. DEFAULT_VALUE and defaultValue both hold 0.
 */
package app.menu3;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

/**
 * Directions from the menu (nav_menu); also holds a constant that is always 0.
 */
public abstract class MenuDefaults2 {

    /**
     * Set in the static block rather than inline, so this is not a compile-time constant and
     * readers load it at run time instead of having 0 copied into their code.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /** DEFAULT_VALUE under the name MainMenuClickListener reads. */
    public static final int defaultValue = DEFAULT_VALUE;

    /**
     * Both flags pass through unchanged and become boolean Bundle entries in
     * MenuToCartAction.getArguments.
     */
    public static NavDirections actionMenuToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        return new MenuToCartAction(isBranchPreselected, isFromPromotions);
    }

    public static NavDirections actionMenuToDigitalCoupon(String digitalCoupon) {
        return new MenuToDigitalCouponAction(digitalCoupon);
    }

    public static NavDirections actionMenuToOrderType(String storeId, boolean fromCart, boolean checkout) {
        return new MenuToOrderTypeAction(storeId, fromCart, checkout);
    }

    /**
     * With no arguments, the destination receives an empty Bundle.
     */
    public static NavDirections actionMenuToNotifications() {
        return new ActionOnlyNavDirections(R.id.action_menu_to_notifications);
    }

    public static NavDirections actionMenuToOrders() {
        return new ActionOnlyNavDirections(R.id.action_menu_to_orders);
    }
}
