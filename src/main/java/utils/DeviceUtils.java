package utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Colours of the current theme as "#RRGGBB" text, for Color.parseColor and for font tags in HTML
 * labels.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** The theme's colorPrimary. */
    public static String getPrimaryColorHex(Context context) {
        return themeColorHex(context, android.R.attr.colorPrimary);
    }

    /** The theme's colorAccent. */
    public static String getAccentColor(Context context) {
        return themeColorHex(context, android.R.attr.colorAccent);
    }

    private static String themeColorHex(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A resource reference is resolved through the theme; otherwise data already holds the
        // colour.
        int color = value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
        // Alpha is dropped: 0xFF336699 gives "#336699", always six uppercase digits.
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
