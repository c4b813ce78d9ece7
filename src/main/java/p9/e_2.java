// The first commit's name (p9.e_2) of com.google.android.gms.location.LocationSettingsRequest: the requests, always-show, need-BLE.
package p9;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.List;

public final class e_2 {
    public final LocationSettingsRequest request;

    public e_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        // The request is built once, here, and every read gets that same object.
        request = new LocationSettingsRequest.Builder().addAllLocationRequests(requests)
                .setAlwaysShow(alwaysShow).setNeedBle(needBle).build();
    }
}
