// The first commit's name (m9.f_2) of com.google.android.gms.location.SettingsClient: d is checkLocationSettings,
// whose pending check's b is addOnCompleteListener.
package m9;

import android.app.Activity;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import p9.e_2;

public final class f_2 {
    private final SettingsClient client;

    public f_2(Activity activity) {
        // The client is bound to the activity given here.
        client = LocationServices.getSettingsClient(activity);
    }

    /**
     * Starts the location settings check for settings.request right away; the returned Check only
     * attaches listeners to it.
     */
    public Check d(e_2 settings) {
        return new Check(client.checkLocationSettings(settings.request));
    }

    /** The settings check under way. */
    public static final class Check {
        private final Task<LocationSettingsResponse> task;

        Check(Task<LocationSettingsResponse> task) {
            this.task = task;
        }

        /**
         * A listener added after the task has completed still runs, on the main thread.
         */
        public Task<LocationSettingsResponse> b(OnCompleteListener<LocationSettingsResponse> listener) {
            return task.addOnCompleteListener(listener);
        }
    }
}
