/*
 * Thin static wrappers that pass a content-description resource id or an up-indicator drawable
 * straight to the given ActionBar.
 */
package app.core;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public abstract class ActionBarCompat {
    public static void setHomeDescription(ActionBar actionBar, int resId) {
        actionBar.setHomeActionContentDescription(resId);
    }

    public static void setHomeUpIndicator(ActionBar actionBar, Drawable drawable) {
        actionBar.setHomeAsUpIndicator(drawable);
    }
}
