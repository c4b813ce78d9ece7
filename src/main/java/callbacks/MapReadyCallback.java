package callbacks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixravel.subscription.branch.PickupBranchActivity;
import com.ixravel.subscription.branch.PickupBranchListener;

/**
 * Hands the loaded map of the pickup branch screen to the activity, which draws the store pins and
 * the chosen location on it, and registers the screen's map listener on it.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final PickupBranchActivity activity;

    public MapReadyCallback(PickupBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only from here on can the activity reach the map to draw pins and the chosen location.
        activity.googleMap = googleMap;
        // a pin's tap selects its store, the my-location button asks for the location (PickupBranchListener)
        PickupBranchListener listener = new PickupBranchListener(this);
        googleMap.setOnMarkerClickListener(listener);
        googleMap.setOnMyLocationButtonClickListener(listener);
    }
}
