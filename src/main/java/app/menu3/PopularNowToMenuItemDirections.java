/*
 * Navigation action from popular-now to a menu item screen. It carries the same five arguments
 * under the same keys as HomeToMenuItemDirections, so both routes hand the item screen identically
 * shaped Bundles; only the stored action id differs. Equality, hashing and toString cover the five
 * arguments and leave the action id out.
 */
package app.menu3;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class PopularNowToMenuItemDirections implements androidx.navigation.NavDirections {
    public final String menuCategoryId;

    public final String menuItemId;

    public final int cartMenuItemPosition;

    public final boolean isPromo;

    public final boolean isEdit;

    public final int actionId;

    /**
     * The cart position is the first parameter, before the category and item ids, unlike the field
     * order.
     */
    public PopularNowToMenuItemDirections(int cartMenuItemPosition, String menuCategoryId, String menuItemId,
                                          boolean isPromo, boolean isEdit) {
        this.menuCategoryId = menuCategoryId;
        this.menuItemId = menuItemId;
        this.cartMenuItemPosition = cartMenuItemPosition;
        this.isPromo = isPromo;
        this.isEdit = isEdit;

        this.actionId = R.id.action_popular_now_to_menu_item;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built per call. Changing a key name here splits this route from
        // HomeToMenuItemDirections, which writes the same keys.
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
        if (!(o instanceof PopularNowToMenuItemDirections)) return false;
        PopularNowToMenuItemDirections that = (PopularNowToMenuItemDirections) o;
        return Intrinsics.areEqual(menuCategoryId, that.menuCategoryId) && Intrinsics.areEqual(menuItemId, that.menuItemId) && cartMenuItemPosition == that.cartMenuItemPosition && isPromo == that.isPromo && isEdit == that.isEdit;
    }

    @Override
    public int hashCode() {
        // Fields fold in the order equals compares them, each step being 31 * result + value. With
        // h as the hash of the two ids, position 2, isPromo true and isEdit false give
        // 31*(31*(31*h+2)+1)+0.
        int result = menuCategoryId.hashCode();
        result = 31 * result + menuItemId.hashCode();
        result = 31 * result + cartMenuItemPosition;
        result = 31 * result + (isPromo ? 1 : 0);
        result = 31 * result + (isEdit ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionPopularNowToMenuItem(menuCategoryId=" + menuCategoryId + ", menuItemId=" + menuItemId + ", cartMenuItemPosition=" + cartMenuItemPosition + ", isPromo=" + isPromo + ", isEdit=" + isEdit + ")";
    }
}
