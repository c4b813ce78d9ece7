package app.coupons.nav;

import androidx.navigation.NavDirections;

/**
 * Directions from the single coupon screen (nav_digital_coupon); holds a single zero id.
 */
public abstract class CouponConstants {
    public static final int defaultId;

    static {
        defaultId = 0;
    }

    /** The cart's arguments keep their graph defaults (false, false). */
    public static NavDirections actionDigitalCouponToCart() {
        return new ActionDigitalCouponToCart(false, false);
    }
}
