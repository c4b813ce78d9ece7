/*
 * Typed arguments for the popular-now screen, holding the menu items string. fromBundle rebuilds
 * it from the Bundle written by HomeToPopularNowDirections, checking the menu_items entry before
 * constructing.
 */
package app.menu3;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PopularNowFragmentArgs implements androidx.navigation.NavArgs {
    public final String menuItems;

    public PopularNowFragmentArgs(String menuItems) {
        this.menuItems = menuItems;
    }

    @NotNull
    public static final PopularNowFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read, so the Bundle unparcels with this
        // class's loader.
        bundle.setClassLoader(PopularNowFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with separate IllegalArgumentException
        // messages. An empty string passes both checks.
        if (!bundle.containsKey("menu_items")) {
            throw new IllegalArgumentException("Required argument \"menu_items\" is missing and does not have an android:defaultValue");
        } else {
            String menuItems = bundle.getString("menu_items");
            if (menuItems == null) {
                throw new IllegalArgumentException("Argument \"menu_items\" is marked as non-null but was passed a null value.");
            } else {
                return new PopularNowFragmentArgs(menuItems);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PopularNowFragmentArgs)) return false;
        PopularNowFragmentArgs that = (PopularNowFragmentArgs) o;
        return Intrinsics.areEqual(menuItems, that.menuItems);
    }

    @Override
    public int hashCode() {
        return menuItems.hashCode();
    }

    @Override
    public String toString() {
        return "PopularNowFragmentArgs(menuItems=" + menuItems + ")";
    }
}
