package app.coupons.nav;

import analytics.ConstantsAlt;

/**
 * Holds a single zero id; loading the class also builds a ConstantsAlt object that is discarded.
 */
public abstract class CouponDefaults {

    public static final int defaultId;

    static {
        defaultId = 0;
        new ConstantsAlt(14, 0);
    }
}
