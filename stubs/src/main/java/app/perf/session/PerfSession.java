// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance's PerfSession; firebase-perf is not served here); only the members the project's code calls.
package app.perf.session;

import app.perf.proto.PerfSessionMessage;

import java.util.List;

public class PerfSession {
    public final String sessionId;
    public final boolean verbose;

    public PerfSession(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }

    /** Builds each session's message, a verbose one first; null for no sessions. */
    public static PerfSessionMessage[] buildAndSort(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        PerfSessionMessage[] messages = new PerfSessionMessage[sessions.size()];
        int first = 0;
        for (int i = 0; i < sessions.size(); i++) {
            PerfSession session = sessions.get(i);
            messages[i] = new PerfSessionMessage(session.sessionId, session.verbose);
            if (session.verbose && !messages[first].verbose) {
                first = i;
            }
        }
        if (first != 0) {
            PerfSessionMessage swap = messages[0];
            messages[0] = messages[first];
            messages[first] = swap;
        }
        return messages;
    }
}
