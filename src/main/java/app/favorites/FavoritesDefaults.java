package app.favorites;

import androidx.navigation.NavDirections;

/**
 * Directions from the favorites (nav_favorites); holds the NONE constant.
 */
public abstract class FavoritesDefaults {
    public static final int NONE = 0;

    public static NavDirections actionFavoritesToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        return new ActionFavoritesToCart(isBranchPreselected, isFromPromotions);
    }
}
