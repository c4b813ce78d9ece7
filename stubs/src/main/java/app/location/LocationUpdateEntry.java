// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, obfuscated: a location-updates request with its registration); only the members the project's code calls.
package app.location;

public final class LocationUpdateEntry {
    public final Registration registration;

    public LocationUpdateEntry(Registration registration) {
        this.registration = registration;
    }

    /** A listener registration: whether it is still active, its listener holder and the client it was made with. */
    public static final class Registration {
        public boolean active = true;
        public final Object handle;
        public final Object client;

        public Registration(Object handle, Object client) {
            this.handle = handle;
            this.client = client;
        }
    }
}
