/*
 * Reads the menu category id passed to a menu fragment from a navigation Bundle and wraps it in a
 * value object. Equality, hash and text form depend only on that id. fromBundle is the usual way
 * in and never yields a null id.
 */
package app.menu3;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import strings.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MenuFragmentArgs implements NavArgs {

    /**
     * Must be non-null when built through the constructor directly, because hashCode calls a
     * method on it.
     */
    public final String menuCategoryId;

    public MenuFragmentArgs(String str) {
        this.menuCategoryId = str;
    }

    @NotNull
    public static final MenuFragmentArgs fromBundle(@NotNull Bundle bundle) {
        String menuCategoryId;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(MenuFragmentArgs.class.getClassLoader());
        // A missing key falls back to an empty string, but a key that is present with a null value
        // is rejected. For example, an empty Bundle gives menuCategoryId equal to an empty string
        // instead of an exception.
        if (bundle.containsKey("menu_category_id")) {
            menuCategoryId = bundle.getString("menu_category_id");
            if (menuCategoryId == null) {
                throw new IllegalArgumentException("Argument \"menu_category_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            menuCategoryId = "";
        }
        return new MenuFragmentArgs(menuCategoryId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.menuCategoryId, ((MenuFragmentArgs) obj).menuCategoryId);
    }

    public int hashCode() {
        return this.menuCategoryId.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("NewMenuFragmentArgs(menuCategoryId="), this.menuCategoryId, ")");
    }
}
