package com.google.android.material.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.view.WindowInsetsCompat;

/**
 * Material keeps ScrimInsetsFrameLayout's insets, scrim and onInsetsChanged to its package; the
 * insets role of androidx.databinding.v_2 (kind 5) reaches them through this class in Material's
 * package.
 */
public final class ScrimInsetsAccess {
    private ScrimInsetsAccess() {
    }

    public static Rect getInsets(ScrimInsetsFrameLayout layout) {
        return layout.insets;
    }

    public static void setInsets(ScrimInsetsFrameLayout layout, Rect insets) {
        layout.insets = insets;
    }

    public static Drawable getInsetForeground(ScrimInsetsFrameLayout layout) {
        return layout.insetForeground;
    }

    public static void onInsetsChanged(ScrimInsetsFrameLayout layout, WindowInsetsCompat insets) {
        layout.onInsetsChanged(insets);
    }
}
