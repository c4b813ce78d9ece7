/*
 * Static factories that build the NavDirections used when leaving the home screen. Actions with
 * arguments delegate to their own classes, while notifications and orders are plain
 * ActionOnlyNavDirections carrying only an action id.
 */
package app.menu3;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

/**
 * Directions from the home page (nav_home); holds a zero default.
 */
public abstract class MenuDefaults {
    public static final int DEFAULT_VALUE = 0;

    public static NavDirections actionHomeToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        return new HomeToCartAction(isBranchPreselected, isFromPromotions);
    }

    public static NavDirections actionHomeToDigitalCoupon(String digitalCoupon) {
        return new HomeToDigitalCouponAction(digitalCoupon);
    }

    /**
     * Arguments pass through in the same order as the HomeToOrderTypeDirections constructor: store
     * id, then fromCart, then checkout.
     */
    public static NavDirections actionHomeToOrderType(String storeId, boolean fromCart, boolean checkout) {
        return new HomeToOrderTypeDirections(storeId, fromCart, checkout);
    }

    public static NavDirections actionHomeToNotifications() {
        return new ActionOnlyNavDirections(R.id.action_home_to_notifications);
    }

    public static NavDirections actionHomeToOrders() {
        return new ActionOnlyNavDirections(R.id.action_home_to_orders);
    }
}
