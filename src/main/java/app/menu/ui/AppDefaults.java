package app.menu.ui;

import androidx.navigation.NavDirections;

/**
 * Directions from the menu item screen (nav_menu_item); holds a zero default.
 */
public abstract class AppDefaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public static NavDirections actionMenuItemToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        return new MenuItemToCartAction(isBranchPreselected, isFromPromotions);
    }
}
