// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-location, a status-only result parcel); only the members the project's code calls.
package app.location;

import com.google.android.gms.common.api.Status;

public final class StatusResult {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }
}
