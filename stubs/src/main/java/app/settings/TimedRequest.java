// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-location, the last-location request parcel); only the members the project's code calls.
package app.settings;

import app.location.MapOptionsData;

public final class TimedRequest {
    public final long maxAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final String moduleId;
    public final MapOptionsData impersonation;

    public TimedRequest(long maxAgeMillis, int granularity, boolean bypass, String moduleId, MapOptionsData impersonation) {
        this.maxAgeMillis = maxAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.moduleId = moduleId;
        this.impersonation = impersonation;
    }
}
