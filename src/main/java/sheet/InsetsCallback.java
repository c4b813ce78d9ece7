package sheet;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Edge-to-edge bottom sheet callback (Material keeps its own private): while the sheet slides under
 * the status bar it is padded by the covered part, and the status bar icons follow the sheet's
 * colour; below the status bar the padding and icons are restored.
 */
public final class InsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final WindowInsetsCompat insets;
    private final Boolean lightSheet;
    private Window window;
    private boolean lightStatusBar;

    public InsetsCallback(View sheet, WindowInsetsCompat insets) {
        this.insets = insets;
        ColorStateList tint = sheet.getBackground() instanceof MaterialShapeDrawable
                ? ((MaterialShapeDrawable) sheet.getBackground()).getFillColor()
                : ViewCompat.getBackgroundTintList(sheet);
        if (tint != null) {
            lightSheet = isLight(tint.getDefaultColor());
        } else if (sheet.getBackground() instanceof ColorDrawable) {
            lightSheet = isLight(((ColorDrawable) sheet.getBackground()).getColor());
        } else {
            lightSheet = null;
        }
    }

    public void setWindow(Window window) {
        if (this.window == window) {
            return;
        }
        this.window = window;
        if (window != null) {
            lightStatusBar = WindowCompat.getInsetsController(window, window.getDecorView()).isAppearanceLightStatusBars();
        }
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        setPaddingForPosition(sheet);
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        setPaddingForPosition(sheet);
    }

    private void setPaddingForPosition(View sheet) {
        int statusBarTop = insets.getSystemWindowInsetTop();
        if (sheet.getTop() < statusBarTop) {
            setLightStatusBar(lightSheet == null ? lightStatusBar : lightSheet);
            sheet.setPadding(sheet.getPaddingLeft(), statusBarTop - sheet.getTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
        } else if (sheet.getTop() != 0) {
            setLightStatusBar(lightStatusBar);
            sheet.setPadding(sheet.getPaddingLeft(), 0, sheet.getPaddingRight(), sheet.getPaddingBottom());
        }
    }

    private void setLightStatusBar(boolean light) {
        if (window != null) {
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
        }
    }

    private static boolean isLight(int color) {
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5;
    }
}
