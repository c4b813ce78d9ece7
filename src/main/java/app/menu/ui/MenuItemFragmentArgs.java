/*
 * Typed holder for the navigation arguments of the menu item screen, built from a Bundle by
 * fromBundle. The category and item ids are required and must be non-null. The cart position and
 * the promo and edit flags are optional, with defaults of -1, false and false. Instances compare,
 * hash and print by value over all five fields.
 */
package app.menu.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemFragmentArgs implements NavArgs {

    public final String menuCategoryId;

    public final String menuItemId;

    /**
     * -1 when the bundle has no cart_menu_item_position key.
     */
    public final int cartMenuItemPosition;

    public final boolean isPromo;

    public final boolean isEdit;

    public MenuItemFragmentArgs(int cartMenuItemPosition, String menuCategoryId, String menuItemId,
                                boolean isPromo, boolean isEdit) {
        this.menuCategoryId = menuCategoryId;
        this.menuItemId = menuItemId;
        this.cartMenuItemPosition = cartMenuItemPosition;
        this.isPromo = isPromo;
        this.isEdit = isEdit;
    }

    /**
     * Checks run in order, category before item, and a missing key gives a different message from
     * a key holding null, so a bundle lacking both ids reports the missing menu_category_id.
     */
    @NotNull
    public static final app.menu.ui.MenuItemFragmentArgs fromBundle(@NotNull Bundle bundle) {
        int cartMenuItemPosition = -1;
        boolean isEdit = false;
        boolean isPromo = false;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read, so values unparcelled from the bundle are resolved with this
        // class's loader.
        bundle.setClassLoader(app.menu.ui.MenuItemFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("menu_category_id")) {
            String menuCategoryId = bundle.getString("menu_category_id");
            if (menuCategoryId != null) {
                if (bundle.containsKey("menu_item_id")) {
                    String menuItemId = bundle.getString("menu_item_id");
                    if (menuItemId != null) {
                        // Optional keys keep their defaults when absent: a bundle holding only the
                        // two ids gives position -1, isPromo false and isEdit false.
                        if (bundle.containsKey("cart_menu_item_position")) {
                            cartMenuItemPosition = bundle.getInt("cart_menu_item_position");
                        }
                        if (bundle.containsKey("is_promo")) {
                            isPromo = bundle.getBoolean("is_promo");
                        }
                        if (bundle.containsKey("is_edit")) {
                            isEdit = bundle.getBoolean("is_edit");
                        }
                        return new app.menu.ui.MenuItemFragmentArgs(cartMenuItemPosition, menuCategoryId, menuItemId, isPromo, isEdit);
                    } else {
                        throw new IllegalArgumentException("Argument \"menu_item_id\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"menu_item_id\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"menu_category_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"menu_category_id\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * All five fields must match; the ids are compared by value through areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.menu.ui.MenuItemFragmentArgs)) {
            return false;
        }
        app.menu.ui.MenuItemFragmentArgs that = (app.menu.ui.MenuItemFragmentArgs) other;
        if (!Intrinsics.areEqual(this.menuCategoryId, that.menuCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menuItemId, that.menuItemId)) {
            return false;
        }
        if (this.cartMenuItemPosition != that.cartMenuItemPosition) {
            return false;
        }
        if (this.isPromo != that.isPromo) {
            return false;
        }
        return this.isEdit == that.isEdit;
    }

    /**
     * Uses the usual multiply-by-31 fold in field order, with booleans counted as 1 or 0; for
     * example, with position -1, promo true and edit false, the result is ((h1*31+h2)*31-1)*31,
     * then plus 1, times 31, plus 0, wrapping on int overflow. Both ids are dereferenced, so null
     * ids throw here.
     */
    @Override
    public final int hashCode() {
        int result = ((this.menuCategoryId.hashCode() * 31 + this.menuItemId.hashCode()) * 31 + this.cartMenuItemPosition) * 31;
        int promo = this.isPromo ? 1 : 0;
        int edit = this.isEdit ? 1 : 0;
        return (result + promo) * 31 + edit;
    }

    @Override
    public final String toString() {
        return "MenuItemFragmentArgs(menuCategoryId=" + this.menuCategoryId + ", menuItemId=" + this.menuItemId + ", cartMenuItemPosition=" + this.cartMenuItemPosition + ", isPromo=" + this.isPromo + ", isEdit=" + this.isEdit + ')';
    }
}
