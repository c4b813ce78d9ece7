package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Text values kept by key in the app's default preferences (PopularNowFragment: getLocalizedText
 * reads a value, showDialog stores one).
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Package name plus "_preferences" is the file name of the default shared preferences, so
        // values are shared with them.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The value stored under key, or null when there is none. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes in the background; a read right after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }
}
