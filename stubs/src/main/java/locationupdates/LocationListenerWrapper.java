// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, obfuscated: the listener wrapper of a location-updates registration); only the members the project's code calls.
package locationupdates;

import android.location.Location;

/** Wraps a registration's owner, whose sink receives each delivered location. */
public final class LocationListenerWrapper {
    public final Owner owner;

    public LocationListenerWrapper(Owner owner) {
        this.owner = owner;
    }

    public interface LocationSink {
        void onLocation(Location location);
    }

    public static final class Owner {
        public final LocationSink sink;

        public Owner(LocationSink sink) {
            this.sink = sink;
        }
    }
}
