package app.wrapper;

import android.location.Location;

/**
 * Receives the device positions a LocationFinder reports.
 */
public interface LocationListener {
    /**
     * Called on the main thread, because LocationFinder requests updates on the main looper.
     */
    void onLocationChanged(Location location);
}
