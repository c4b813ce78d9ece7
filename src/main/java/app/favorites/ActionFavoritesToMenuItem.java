/*
 * Describes the navigation from favorites to a menu item screen, carrying a category id, an item
 * id, a cart position and promo/edit flags. getArguments writes these under snake_case keys, which
 * the destination must read back under the same names. The action id is fixed in the constructor.
 * equals, hashCode and toString cover the five carried values but not actionId, which is the same
 * for every instance.
 */
package app.favorites;


import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import util.StringBuilderUtils;


import kotlin.jvm.internal.Intrinsics;

public final class ActionFavoritesToMenuItem implements NavDirections {
    /**
     * Set once in the constructor to R.id.action_favorites_to_menu_item and returned unchanged by
     * getActionId.
     */
    public final int actionId;
    public final int cartMenuItemPosition;
    public final boolean isEdit;
    public final boolean isPromo;
    public final String menuCategoryId;
    public final String menuItemId;

    public ActionFavoritesToMenuItem(int cartMenuItemPosition, String menuCategoryId, String menuItemId, boolean isPromo, boolean isEdit) {
        // Both ids are rejected here when null, which lets hashCode call hashCode() on them with
        // no null check.
        Intrinsics.checkNotNullParameter(menuCategoryId, "menuCategoryId");
        Intrinsics.checkNotNullParameter(menuItemId, "menuItemId");
        this.menuCategoryId = menuCategoryId;
        this.menuItemId = menuItemId;
        this.cartMenuItemPosition = cartMenuItemPosition;
        this.isPromo = isPromo;
        this.isEdit = isEdit;
        this.actionId = R.id.action_favorites_to_menu_item;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("menu_category_id", this.menuCategoryId);
        bundle.putString("menu_item_id", this.menuItemId);
        // The position is passed through as given; no range is enforced on it here.
        bundle.putInt("cart_menu_item_position", this.cartMenuItemPosition);
        bundle.putBoolean("is_promo", this.isPromo);
        bundle.putBoolean("is_edit", this.isEdit);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionFavoritesToMenuItem)) {
            return false;
        }
        ActionFavoritesToMenuItem actionFavoritesToMenuItem = (ActionFavoritesToMenuItem) obj;
        return Intrinsics.areEqual(this.menuCategoryId, actionFavoritesToMenuItem.menuCategoryId) && Intrinsics.areEqual(this.menuItemId, actionFavoritesToMenuItem.menuItemId) && this.cartMenuItemPosition == actionFavoritesToMenuItem.cartMenuItemPosition && this.isPromo == actionFavoritesToMenuItem.isPromo && this.isEdit == actionFavoritesToMenuItem.isEdit;
    }

    @Override
    public final int hashCode() {
        // The id part is (menuCategoryId hash * 31 + menuItemId hash) * 31. It is handed, together
        // with the cart position and 31, to StringBuilderUtils.combineHash, and the flags are
        // folded into that result below.
        int c = StringBuilderUtils.combineHash(this.cartMenuItemPosition, (this.menuItemId.hashCode() + this.menuCategoryId.hashCode() * 31) * 31, 31);
        boolean z = this.isPromo;
        int i3 = 1;
        if (z) {
            z = true;
        }
        int i = z ? 1 : 0;
        // isPromo adds 1 or 0 before the final multiply by 31, and isEdit adds 1 or 0 after it, so
        // the two flags contribute with different weights.
        int i2 = (c + i) * 31;
        boolean z3 = this.isEdit;
        if (!z3) {
            i3 = z3 ? 1 : 0;
        }
        return i2 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionFavoritesToMenuItem(menuCategoryId=");
        sb.append(this.menuCategoryId);
        sb.append(", menuItemId=");
        sb.append(this.menuItemId);
        sb.append(", cartMenuItemPosition=");
        sb.append(this.cartMenuItemPosition);
        sb.append(", isPromo=");
        sb.append(this.isPromo);
        sb.append(", isEdit=");
        // The helper appends the isEdit value and the closing parenthesis and returns the built
        // string, e.g. "...isPromo=false, isEdit=true)".
        return strings.StringBuilderUtils.appendAndBuild(sb, this.isEdit, ")");
    }
}
