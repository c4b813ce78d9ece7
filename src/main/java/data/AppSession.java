// The first commit's name (data.AppSession) of app.data.AppCache, the app's cached session data.
package data;

import app.data.AppCache;

public final class AppSession {
    private AppSession() {
    }

    /**
     * Returns the AppCache singleton itself; nothing is held here.
     */
    public static AppCache getInstance() {
        return AppCache.getInstance();
    }
}
