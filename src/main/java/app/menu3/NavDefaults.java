package app.menu3;

import androidx.navigation.NavDirections;

/**
 * Directions from popular now (nav_popular_now); holds a zero default.
 */
public abstract class NavDefaults {
    public static final int DEFAULT_VALUE = 0;

    public static NavDirections actionPopularNowToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        return new PopularNowToCartDirections(isBranchPreselected, isFromPromotions);
    }
}
