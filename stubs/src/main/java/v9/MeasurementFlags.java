// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals); only the members the project's code calls.
package v9;

/** The session flags the project reads, each with its default. */
public final class MeasurementFlags {
    public static final Flag SESSION_RESET = new Flag("session_reset", false);
    public static final Flag SESSION_AIB = new Flag("session_aib", false);
    public static final Flag SESSION_REFERRER = new Flag("session_referrer", false);

    public static final class Flag {
        public final String name;
        public final boolean defaultValue;

        public Flag(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
