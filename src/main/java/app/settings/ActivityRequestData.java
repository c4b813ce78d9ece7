// The first commit's name (app.settings.ActivityRequestData) of LocationSettingsRequest's values, the same as
// services.ActivityRequestData (the location requests, always-show and need-BLE).
package app.settings;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Adds nothing: the requests, always-show and need-BLE values go unchanged to
 * services.ActivityRequestData.
 */
public class ActivityRequestData extends services.ActivityRequestData {
    public ActivityRequestData(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        super(requests, alwaysShow, needBle);
    }
}
