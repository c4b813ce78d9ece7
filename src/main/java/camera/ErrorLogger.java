// The first commit's name (camera.ErrorLogger) of com.google.android.gms.maps.CameraUpdateFactory: panTo is newLatLng, zoomTo newLatLngZoom.
package camera;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    /**
     * Moves the camera to the target and keeps the current zoom.
     */
    public static CameraUpdate panTo(LatLng target) {
        return CameraUpdateFactory.newLatLng(target);
    }

    /**
     * Moves to the target and sets the zoom level in one update.
     */
    public static CameraUpdate zoomTo(LatLng target, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(target, zoom);
    }
}
