// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, renamed: the location manager service proxy); only the members the project's code calls.
package app.location;

import android.os.IBinder;

import g9.RemoteTransactor;

public class LocationService extends RemoteTransactor {
    public LocationService(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
