// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance's PerfSession proto; firebase-perf is not served here); only the members the project's code calls.
package app.perf.proto;

public class PerfSessionMessage {
    public final String sessionId;
    public final boolean verbose;

    public PerfSessionMessage(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
