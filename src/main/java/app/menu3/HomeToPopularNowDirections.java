/*
 * Navigation action from home to the popular-now screen, passing the menu items as one string
 * under the key menu_items. PopularNowFragmentArgs.fromBundle requires that key and rejects a null
 * value there, so this action needs a non-null menuItems to be read back.
 */
package app.menu3;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeToPopularNowDirections implements androidx.navigation.NavDirections {
    public final String menuItems;

    public final int actionId;

    public HomeToPopularNowDirections(String menuItems) {
        this.menuItems = menuItems;

        this.actionId = R.id.action_home_to_popular_now;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("menu_items", this.menuItems);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeToPopularNowDirections)) return false;
        HomeToPopularNowDirections that = (HomeToPopularNowDirections) o;
        return Intrinsics.areEqual(menuItems, that.menuItems);
    }

    @Override
    public int hashCode() {
        // Hash and equality rest on menuItems alone.
        return menuItems.hashCode();
    }

    @Override
    public String toString() {
        return "ActionHomeToPopularNow(menuItems=" + menuItems + ")";
    }
}
