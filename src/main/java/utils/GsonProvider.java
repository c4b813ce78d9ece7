// The first commit's name (utils.GsonProvider) of app.util2.GsonProvider; MenuFragment calls its dpToPx and getPrimaryColor.
package utils;

import android.content.Context;

/**
 * Both methods only forward to app.util2.GsonProvider with the same arguments.
 */
public final class GsonProvider {
    private GsonProvider() {
    }

    public static int dpToPx(int dp, Context context) {
        return app.util2.GsonProvider.dpToPx(dp, context);
    }

    public static int getPrimaryColor(Context context) {
        return app.util2.GsonProvider.getPrimaryColor(context);
    }
}
