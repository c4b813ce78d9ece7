/*
 * Navigation step from the cart to the menu that carries a single category id argument. The only
 * constructor fixes both that id and the action id, so every instance has the same arguments,
 * compares equal to every other and shares one hash.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderUtils;

public final class ActionCartToMenu implements NavDirections {
    public final String menuCategoryId;
    public final int actionId;

    public ActionCartToMenu() {
        this.menuCategoryId = "";
        this.actionId = R.id.action_cart_to_menu;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("menu_category_id", this.menuCategoryId);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCartToMenu)) {
            return false;
        }
        // Intrinsics.areEqual compares the ids with null-safe equals rather than by reference.
        return Intrinsics.areEqual(this.menuCategoryId, ((ActionCartToMenu) obj).menuCategoryId);
    }

    public int hashCode() {
        return this.menuCategoryId.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ActionCartToMenu(menuCategoryId="), this.menuCategoryId, ")");
    }
}
