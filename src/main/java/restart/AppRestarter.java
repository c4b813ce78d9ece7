// The first commit's name (restart.AppRestarter) of startup.AppRestarter, as CountriesDialogFragment calls it.
package restart;

import android.app.Activity;

public final class AppRestarter {
    private AppRestarter() {
    }

    /**
     * Forwards both arguments unchanged to startup.AppRestarter.
     */
    public static void applyApplicationKey(Activity activity, String applicationKey) {
        startup.AppRestarter.applyApplicationKey(activity, applicationKey);
    }
}
