// Stand-in for Kochava's logging (not served on Maven): app.logging.DiagnosticLogger under the tracker jobs' name.
package trackerlogging;

import app.logging.DiagnosticLogger;

import logging.LogManager;

public final class TrackerLogging {
    private TrackerLogging() {
    }

    /** The tracker's shared log manager (DiagnosticLogger's). */
    public static LogManager getManager() {
        return DiagnosticLogger.getInstance();
    }
}
