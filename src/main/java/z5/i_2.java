// The first commit's name (z5.i_2) of com.google.android.gms.maps.CameraUpdateFactory; Q is newLatLngZoom.
package z5;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public final class i_2 {
    private i_2() {
    }

    /**
     * Forwards to CameraUpdateFactory.newLatLngZoom; a higher zoom level shows the map closer.
     */
    public static CameraUpdate Q(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }
}
