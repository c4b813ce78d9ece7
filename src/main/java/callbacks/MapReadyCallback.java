package callbacks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixravel.subscription.branch.PickupBranchActivity;

/**
 * Hands the loaded map of the pickup branch screen to the activity, which draws the store pins and
 * the chosen location on it.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final PickupBranchActivity activity;

    public MapReadyCallback(PickupBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        activity.googleMap = googleMap;
    }
}
