/*
 * Supplies a themed context and an up-indicator drawable, and accepts a description resource id.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawerToggleDelegate {
    Context getThemedContext();

    Drawable getUpIndicator();

    void setDescriptionResId(int i);
}
