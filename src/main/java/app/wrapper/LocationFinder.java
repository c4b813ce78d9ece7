package app.wrapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;

/**
 * Reports the device position to its listener while started: GPS and network updates from the
 * system location service. Callers set the listener before start() and hold the location
 * permission.
 */
public final class LocationFinder implements android.location.LocationListener {
    public LocationListener listener;
    private final LocationManager locationManager;

    public LocationFinder(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void start() {
        // Only enabled providers are listed. If neither GPS nor network is on, no updates arrive
        // and nothing reports that.
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            if (LocationManager.GPS_PROVIDER.equals(provider) || LocationManager.NETWORK_PROVIDER.equals(provider)) {
                // At most one update per second per provider, with no minimum distance (0 m).
                // Callbacks run on the main thread.
                locationManager.requestLocationUpdates(provider, 1000L, 0f, this, Looper.getMainLooper());
            }
        }
    }

    public void stop() {
        // A single call removes this listener's updates from every provider start registered.
        locationManager.removeUpdates(this);
    }

    /**
     * Same effect as stop.
     */
    public void stopUpdates() {
        stop();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Positions that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
