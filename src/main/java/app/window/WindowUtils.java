package app.window;

import android.app.Dialog;
import android.view.Window;

/**
 * Window helpers for dialogs; each applies one change to the dialog's window and returns it.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /**
     * width and height take pixel sizes or the LayoutParams MATCH_PARENT and WRAP_CONTENT values.
     */
    public static Window setLayout(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        return window;
    }

    public static Window addFlags(Dialog dialog, int flags) {
        Window window = dialog.getWindow();
        // The flags are added to those already set; none are cleared.
        window.addFlags(flags);
        return window;
    }
}
