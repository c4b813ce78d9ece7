package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The menu screens' message box: a title, a message and an OK button that closes it; and whether a
 * list is missing or empty (PromotionFragment's rules).
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static AlertDialog showAlert(Context context, String title, String message) {
        // show() is called here, so callers get a dialog that is already on screen.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The text stored under key (MenuFragment's getLocalizedText), or null when there is none. */
    public static String localize(Context context, String key) {
        return util.DialogUtils.getString(context, key);
    }

    public static boolean isEmptyList(java.util.List<?> list) {
        // null and empty are treated alike.
        return list == null || list.isEmpty();
    }
}
