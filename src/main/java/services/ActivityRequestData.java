// The first commit's name (services.ActivityRequestData) of com.google.android.gms.location.LocationSettingsRequest's
// values: the location requests, always-show and need-BLE.
package services;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public class ActivityRequestData {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    /**
     * The list is kept as given, not copied, so later changes to it show here.
     */
    public ActivityRequestData(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }
}
