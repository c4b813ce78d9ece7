// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals); only the members the project's code calls.
package v9;

/** The runtime's components; a component that was never created fails the verify checks. */
public class MeasurementRuntime {
    public SessionState sessionState;
    public AnalyticsLogger logger;
    public EventLogger eventLogger;
    public ConfigHolder config;
    public boolean enabled;
    private final SessionTracker tracker = new SessionTracker();

    public boolean isEnabled() {
        return enabled;
    }

    public SessionTracker sessionTracker() {
        return tracker;
    }

    public static void verifyState(SessionState state) {
        verify(state);
    }

    public static void verifyLogger(AnalyticsLogger logger) {
        verify(logger);
    }

    public static void verifyEventLogger(EventLogger logger) {
        verify(logger);
    }

    private static void verify(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Counts the session resets it was asked for. */
    public static class SessionTracker {
        public int resets;

        public void onSessionReset() {
            resets++;
        }
    }
}
