/*
 * Navigation step from the cart to a single menu item, carrying the category id, the item id, the
 * position in the cart and the promo and edit flags. The constructor fixes the category id and
 * action id and takes the rest from the caller. getArguments writes all five values into a new
 * Bundle under snake_case keys, and equals, hashCode and toString use the same five fields.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderUtils;

public final class ActionCartToMenuItem implements NavDirections {
    public final String menuCategoryId;
    public final String menuItemId;
    public final int cartMenuItemPosition;
    public final boolean isPromo;
    public final boolean isEdit;
    public final int actionId;

    /**
     * Arguments arrive position first, then item id, which differs from the order in which the
     * fields are declared.
     */
    public ActionCartToMenuItem(int cartMenuItemPosition, String menuItemId, boolean isPromo, boolean isEdit) {
        this.menuCategoryId = "";
        this.menuItemId = menuItemId;
        this.cartMenuItemPosition = cartMenuItemPosition;
        this.isPromo = isPromo;
        this.isEdit = isEdit;
        this.actionId = R.id.action_cart_to_menu_item;
    }

    @Override
    public Bundle getArguments() {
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCartToMenuItem)) {
            return false;
        }
        ActionCartToMenuItem actionCartToMenuItem = (ActionCartToMenuItem) obj;
        // The strings are compared with null-safe equality, and the int and both flags with ==.
        return Intrinsics.areEqual(this.menuCategoryId, actionCartToMenuItem.menuCategoryId) && Intrinsics.areEqual(this.menuItemId, actionCartToMenuItem.menuItemId) && this.cartMenuItemPosition == actionCartToMenuItem.cartMenuItemPosition && this.isPromo == actionCartToMenuItem.isPromo && this.isEdit == actionCartToMenuItem.isEdit;
    }

    public int hashCode() {
        // Each field is folded in with a multiplier of 31, so the two flags land at different
        // weights: with everything else equal, isPromo true and isEdit false adds 31, while
        // isPromo false and isEdit true adds 1.
        return (((((((this.menuCategoryId.hashCode() * 31) + this.menuItemId.hashCode()) * 31) + Integer.hashCode(this.cartMenuItemPosition)) * 31) + (this.isPromo ? 1 : 0)) * 31) + (this.isEdit ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionCartToMenuItem(menuCategoryId=");
        sb.append(this.menuCategoryId);
        sb.append(", menuItemId=");
        sb.append(this.menuItemId);
        sb.append(", cartMenuItemPosition=");
        sb.append(this.cartMenuItemPosition);
        sb.append(", isPromo=");
        sb.append(this.isPromo);
        sb.append(", isEdit=");
        return StringBuilderUtils.appendAndBuild(sb, this.isEdit, ")");
    }
}
