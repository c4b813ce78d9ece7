// The first commit's name (app.gson.GsonProvider) of app.util2.GsonProvider; withAlpha is its dpToPx.
package app.gson;

import android.content.Context;

public final class GsonProvider {
    private GsonProvider() {
    }

    /**
     * Returns dpToPx's result for dp unchanged.
     */
    public static int withAlpha(int dp, Context context) {
        return app.util2.GsonProvider.dpToPx(dp, context);
    }
}
