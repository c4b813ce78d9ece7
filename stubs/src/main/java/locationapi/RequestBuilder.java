// Stand-in for a library class that the first commit names but the build's play-services-location 19.0.0 doesn't hold (LocationRequest.Builder of play-services-location 21, here under an obfuscated name); only the members the project's code calls.
package locationapi;

import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

/**
 * Starts from a copy of a LocationRequest; build() returns a new LocationRequest. The 19.0.0 LocationRequest holds
 * none of workSource, granularity, throttleBehavior, attributionTag, bypass and maxUpdateAgeMillis, so those stay on
 * the builder (with Builder's defaults: none, GRANULARITY_PERMISSIVE 0, THROTTLE_BACKGROUND 0, none, false,
 * IMPLICIT_MAX_UPDATE_AGE -1); waitForAccurateLocation and the request's own settings go into the built request.
 */
public final class RequestBuilder {
    private final LocationRequest request;
    public WorkSource workSource;
    public int granularity;
    public int throttleBehavior;
    public String attributionTag;
    public boolean bypass;
    public boolean waitForAccurateLocation;
    public long maxUpdateAgeMillis = -1L;

    public RequestBuilder(LocationRequest request) {
        this.request = request;
        this.waitForAccurateLocation = request.isWaitForAccurateLocation();
    }

    public LocationRequest build() {
        LocationRequest built = new LocationRequest();
        built.setPriority(request.getPriority());
        built.setInterval(request.getInterval());
        if (request.isFastestIntervalExplicitlySet()) {
            built.setFastestInterval(request.getFastestInterval());
        }
        built.setMaxWaitTime(request.getMaxWaitTime());
        built.setExpirationTime(request.getExpirationTime());
        built.setNumUpdates(request.getNumUpdates());
        built.setSmallestDisplacement(request.getSmallestDisplacement());
        built.setWaitForAccurateLocation(waitForAccurateLocation);
        return built;
    }
}
