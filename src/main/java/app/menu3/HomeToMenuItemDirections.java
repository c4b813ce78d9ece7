/*
 * Navigation action from home to a menu item screen, carrying category and item ids, a cart
 * position and promo and edit flags. The constructor fixes all five values plus the action id.
 * getArguments copies them into a Bundle under snake_case keys. equals, hashCode and toString give
 * the action value semantics, so two actions with equal arguments compare equal.
 */
package app.menu3;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeToMenuItemDirections implements androidx.navigation.NavDirections {
    public final String menuCategoryId;

    public final String menuItemId;

    public final int cartMenuItemPosition;

    public final boolean isPromo;

    public final boolean isEdit;

    public final int actionId;

    /**
     * The cart position is the first parameter, ahead of the two ids, so callers passing
     * positional arguments must keep that order.
     */
    public HomeToMenuItemDirections(int cartMenuItemPosition, String menuCategoryId, String menuItemId,
                                    boolean isPromo, boolean isEdit) {
        this.menuCategoryId = menuCategoryId;
        this.menuItemId = menuItemId;
        this.cartMenuItemPosition = cartMenuItemPosition;
        this.isPromo = isPromo;
        this.isEdit = isEdit;

        this.actionId = R.id.action_home_to_menu_item;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to it never reach this
        // object's fields.
        Bundle bundle = new Bundle();
        bundle.putString("menu_category_id", this.menuCategoryId);
        bundle.putString("menu_item_id", this.menuItemId);
        bundle.putInt("cart_menu_item_position", this.cartMenuItemPosition);
        bundle.putBoolean("is_promo", this.isPromo);
        bundle.putBoolean("is_edit", this.isEdit);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeToMenuItemDirections)) return false;
        HomeToMenuItemDirections that = (HomeToMenuItemDirections) o;
        return Intrinsics.areEqual(menuCategoryId, that.menuCategoryId) && Intrinsics.areEqual(menuItemId, that.menuItemId) && cartMenuItemPosition == that.cartMenuItemPosition && isPromo == that.isPromo && isEdit == that.isEdit;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + value, with booleans counting as 1 or 0, in the
        // same order that equals compares them.
        int result = menuCategoryId.hashCode();
        result = 31 * result + menuItemId.hashCode();
        result = 31 * result + cartMenuItemPosition;
        result = 31 * result + (isPromo ? 1 : 0);
        result = 31 * result + (isEdit ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionHomeToMenuItem(menuCategoryId=" + menuCategoryId + ", menuItemId=" + menuItemId + ", cartMenuItemPosition=" + cartMenuItemPosition + ", isPromo=" + isPromo + ", isEdit=" + isEdit + ")";
    }
}
