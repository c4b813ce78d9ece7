/*
 * Navigation action from home to the menu screen that carries a single category id under the key
 * menu_category_id. The constructor sets the id and the graph action once. getArguments builds a
 * new Bundle on every call, and equals, hashCode and toString all work on the category id alone.
 */
package app.menu3;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;

import strings.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeToMenuAction implements androidx.navigation.NavDirections {
    public final int actionId;

    @Override
    public int getActionId() {
        return actionId;
    }

    public final String menuCategoryId;

    public HomeToMenuAction(String menuCategoryId) {
        this.menuCategoryId = menuCategoryId;
        this.actionId = R.id.action_home_to_menu;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("menu_category_id", this.menuCategoryId);
        return bundle;
    }

    public boolean equals(Object object) {
        return this == object || (object instanceof HomeToMenuAction && Intrinsics.areEqual(this.menuCategoryId, ((HomeToMenuAction) object).menuCategoryId));
    }

    public int hashCode() {
        // Delegates to the id string's hash, which keeps it consistent with the string comparison
        // in equals.
        return this.menuCategoryId.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ActionHomeToMenu(menuCategoryId="), this.menuCategoryId, ")");
    }
}
