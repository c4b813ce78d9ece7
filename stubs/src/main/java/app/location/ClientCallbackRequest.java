// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-location, an update-request parcel); only the members the project's code calls.
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;

public final class ClientCallbackRequest {
    public final int operation;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final String tag;
    public final String description;

    public ClientCallbackRequest(int operation, IBinder listener, IBinder callback, PendingIntent pendingIntent, String tag, String description) {
        this.operation = operation;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
        this.description = description;
    }
}
