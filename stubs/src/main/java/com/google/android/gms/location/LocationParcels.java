// Access point in play-services-location's own package: app.parcel.ParcelCreator (an R8-merged creator of the first
// commit) calls these package-private constructors of served classes; this class only forwards to them.
package com.google.android.gms.location;

import android.location.Location;
import android.os.WorkSource;

import java.util.List;

import app.settings.IntervalSettings;

public final class LocationParcels {
    private LocationParcels() {
    }

    public static zzbo newNetworkLocationStatus(int cellStatus, int wifiStatus, long elapsedRealtimeNanos, long systemTimeMillis) {
        return new zzbo(cellStatus, wifiStatus, elapsedRealtimeNanos, systemTimeMillis);
    }

    public static LocationAvailability newLocationAvailability(int locationStatus, int cellStatus, int wifiStatus, long elapsedRealtimeNanos, zzbo[] statuses) {
        return new LocationAvailability(locationStatus, cellStatus, wifiStatus, elapsedRealtimeNanos, statuses);
    }

    /** The list LocationResult falls back to when a parcel holds no locations (its own package-private one). */
    public static final List<Location> NO_LOCATIONS = LocationResult.zza;

    /** The statuses as app.settings.IntervalSettings holds them; a null array stays null. */
    public static LocationAvailability newLocationAvailability(int locationStatus, int cellStatus, int wifiStatus, long elapsedRealtimeNanos, IntervalSettings[] statuses) {
        zzbo[] served = null;
        if (statuses != null) {
            served = new zzbo[statuses.length];
            for (int i = 0; i < statuses.length; i++) {
                // A null entry stays null in the served array.
                served[i] = statuses[i] == null ? null : statuses[i].status;
            }
        }
        return new LocationAvailability(locationStatus, cellStatus, wifiStatus, elapsedRealtimeNanos, served);
    }

    public static LocationSettingsRequest newLocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        return new LocationSettingsRequest(requests, alwaysShow, needBle, null);
    }

    /**
     * Takes the fields in the order the newer parcel layout lists them. The served LocationRequest (18.0.0 layout)
     * holds only priority, the intervals, expiration, update count, displacement, max wait and the accuracy wait;
     * the other values have no place in it and are not kept.
     */
    public static LocationRequest newLocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis,
            long maxUpdateDelayMillis, long expirationTime, long durationMillis, int maxUpdates,
            float minUpdateDistanceMeters, boolean waitForAccurateLocation, long maxUpdateAgeMillis, int granularity,
            int throttleBehavior, String moduleId, boolean bypass, WorkSource workSource, Object impersonation) {
        // The fixed true marks the fastest interval as set explicitly, so a later interval change
        // leaves it as given.
        return new LocationRequest(priority, intervalMillis, minUpdateIntervalMillis, true, expirationTime, maxUpdates,
                minUpdateDistanceMeters, maxUpdateDelayMillis, waitForAccurateLocation);
    }
}
