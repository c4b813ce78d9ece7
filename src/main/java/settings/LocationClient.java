// The first commit's name (settings.LocationClient) of com.google.android.gms.location.SettingsClient: request is
// checkLocationSettings, its answer handed on as the app's tasks.Task.
package settings;

import android.app.Activity;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import services.ActivityRequestData;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class LocationClient {
    private final Activity activity;

    public LocationClient(Activity activity) {
        this.activity = activity;
    }

    public Task request(ActivityRequestData data) {
        TaskCompletionSource source = new TaskCompletionSource();
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(data.requests)
                        .setAlwaysShow(data.alwaysShow).setNeedBle(data.needBle).build())
                .addOnCompleteListener(activity, done -> {
                    if (done.isSuccessful()) {
                        source.setResult(done.getResult());
                    } else {
                        source.setException(done.getException());
                    }
                });
        return source.task;
    }
}
