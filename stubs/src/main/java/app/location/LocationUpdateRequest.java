// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-location, the location-update request parcel); only the members the project's code calls.
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;

public final class LocationUpdateRequest {
    public final int operation;
    public final LocationRequestInternal request;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final IBinder extraCallback;
    public final String tag;

    public LocationUpdateRequest(int operation, LocationRequestInternal request, IBinder listener, IBinder callback, PendingIntent pendingIntent, IBinder extraCallback, String tag) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.extraCallback = extraCallback;
        this.tag = tag;
    }
}
