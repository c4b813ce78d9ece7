package app.coupons.nav;

import analytics.Analytics;

/**
 * Holds a single zero id; loading the class also builds an Analytics object that is discarded.
 */
public abstract class CouponConstants {
    public static final int defaultId;

    static {
        defaultId = 0;
        new Analytics(14, 0);
    }
}
