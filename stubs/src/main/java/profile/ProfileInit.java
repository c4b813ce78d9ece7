// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package profile;

/** The init state: whether the init response has arrived, and that response. */
public final class ProfileInit {
    private final Response response;

    /** A null response means init has not completed yet. */
    public ProfileInit(Response response) {
        this.response = response;
    }

    public boolean isReady() {
        return response != null;
    }

    public Response getResponse() {
        return response;
    }

    public static final class Response {
        public final Consent consent;
        public final Timing timing;

        public Response(Consent consent, Timing timing) {
            this.consent = consent;
            this.timing = timing;
        }
    }

    public static final class Consent {
        public final boolean required;

        public Consent(boolean required) {
            this.required = required;
        }
    }

    public static final class Timing {
        /** Seconds. */
        public final double waitTime;

        public Timing(double waitTime) {
            this.waitTime = waitTime;
        }
    }
}
