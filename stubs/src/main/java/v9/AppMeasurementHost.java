// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals); only the members the project's code calls.
package v9;

/** A component of the measurement runtime; runtime is the runtime it belongs to. */
public class AppMeasurementHost {
    public Object runtime;
    /** Set once the component was initialized. */
    public boolean initialized;

    public AppMeasurementHost(Object runtime) {
        this.runtime = runtime;
    }

    /** Measurement work runs on the runtime's own worker; this stand-in has no worker to check against. */
    public void assertWorkerThread() {
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
