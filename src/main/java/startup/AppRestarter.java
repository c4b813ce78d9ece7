package startup;

import android.app.Activity;

import app.data.AppCache;

/**
 * Switches the app to another country's application: the country screens call it after writing
 * the new keys, and restart the app themselves once that application's data has loaded.
 */
public final class AppRestarter {
    private AppRestarter() {
    }

    /** CountriesFragment's name for applyApplicationKey. */
    public static void restart(Activity activity, String applicationKey) {
        applyApplicationKey(activity, applicationKey);
    }

    /** Stores applicationKey as the application the next requests are made for. */
    public static void applyApplicationKey(Activity activity, String applicationKey) {
        AppCache.getInstance().setApplicationKey(applicationKey);
    }
}
