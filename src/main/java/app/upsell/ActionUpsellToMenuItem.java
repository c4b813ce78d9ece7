/*
 * Defines the navigation action from the upsell screen to a menu item, carrying which item to open
 * and in what mode as a Bundle for the destination. Value equality over the five arguments makes
 * two actions with the same arguments compare equal.
 */
package app.upsell;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.shawarmahouse.androidapp.R;

public final class ActionUpsellToMenuItem implements NavDirections {
    public final String menuCategoryId;
    public final String menuItemId;
    public final int cartMenuItemPosition;
    public final boolean isPromo;
    public final boolean isEdit;
    public final int actionId;

    /**
     * The position comes first here, ahead of the two ids.
     */
    public ActionUpsellToMenuItem(int cartMenuItemPosition, String menuCategoryId, String menuItemId, boolean isPromo, boolean isEdit) {
        this.menuCategoryId = menuCategoryId;
        this.menuItemId = menuItemId;
        this.cartMenuItemPosition = cartMenuItemPosition;
        this.isPromo = isPromo;
        this.isEdit = isEdit;
        // The action id is the same for every instance, which is why equals and hashCode leave it
        // out.
        this.actionId = R.id.action_upsell_to_menu_item;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // Builds a new Bundle on each call with snake-case keys; for example, position 2 is stored
        // under cart_menu_item_position as the int 2.
        Bundle bundle = new Bundle();
        bundle.putString("menu_category_id", this.menuCategoryId);
        bundle.putString("menu_item_id", this.menuItemId);
        bundle.putInt("cart_menu_item_position", this.cartMenuItemPosition);
        bundle.putBoolean("is_promo", this.isPromo);
        bundle.putBoolean("is_edit", this.isEdit);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionUpsellToMenuItem)) {
            return false;
        }
        ActionUpsellToMenuItem actionUpsellToMenuItem = (ActionUpsellToMenuItem) other;
        // The ids compare null-aware through Intrinsics.areEqual, and the remaining three fields
        // compare by value.
        return Intrinsics.areEqual(this.menuCategoryId, actionUpsellToMenuItem.menuCategoryId) && Intrinsics.areEqual(this.menuItemId, actionUpsellToMenuItem.menuItemId) && this.cartMenuItemPosition == actionUpsellToMenuItem.cartMenuItemPosition && this.isPromo == actionUpsellToMenuItem.isPromo && this.isEdit == actionUpsellToMenuItem.isEdit;
    }

    public int hashCode() {
        // Uses a standard 31-multiplier chain over the same five fields as equals, counting each
        // flag as 1 when true and 0 when false, so equal actions hash alike.
        return (((((((this.menuCategoryId.hashCode() * 31) + this.menuItemId.hashCode()) * 31) + Integer.hashCode(this.cartMenuItemPosition)) * 31) + (this.isPromo ? 1 : 0)) * 31) + (this.isEdit ? 1 : 0);
    }

    public String toString() {
        return "ActionUpsellToMenuItem(menuCategoryId=" + this.menuCategoryId + ", menuItemId=" + this.menuItemId + ", cartMenuItemPosition=" + this.cartMenuItemPosition + ", isPromo=" + this.isPromo + ", isEdit=" + this.isEdit + ")";
    }
}
