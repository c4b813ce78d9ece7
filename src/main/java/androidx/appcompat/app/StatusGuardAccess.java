package androidx.appcompat.app;

import android.graphics.Rect;

import androidx.core.view.WindowInsetsCompat;

/**
 * AppCompat keeps AppCompatDelegateImpl.updateStatusGuard package-private; the insets role of
 * androidx.databinding.v_2 (kind 0) computes the adjusted top inset through this class in
 * AppCompat's package.
 */
public final class StatusGuardAccess {
    private StatusGuardAccess() {
    }

    public static int updateStatusGuard(AppCompatDelegate delegate, WindowInsetsCompat insets, Rect rect) {
        // delegate must be an AppCompatDelegateImpl, the type AppCompat creates; any other type
        // throws ClassCastException.
        return ((AppCompatDelegateImpl) delegate).updateStatusGuard(insets, rect);
    }
}
