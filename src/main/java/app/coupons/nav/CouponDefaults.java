package app.coupons.nav;

import androidx.navigation.NavDirections;

/**
 * Directions from the coupon list (nav_digital_coupons); holds a single zero id.
 */
public abstract class CouponDefaults {

    public static final int defaultId;

    static {
        defaultId = 0;
    }

    /** The cart's arguments keep their graph defaults (false, false). */
    public static NavDirections actionDigitalCouponsToCart() {
        return new ActionDigitalCouponsToCart(false, false);
    }
}
