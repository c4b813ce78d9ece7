package promotions;

import androidx.navigation.NavDirections;

/**
 * Directions from the promotions list (nav_promotions); also holds a constant that is always 0.
 */
public abstract class PromotionConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public static NavDirections actionPromotionsToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        return new ActionPromotionsToCart(isBranchPreselected, isFromPromotions);
    }
}
