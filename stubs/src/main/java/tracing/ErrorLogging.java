// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance; firebase-perf is not served here); only the members the project's code calls.
package tracing;

import com.google.firebase.perf.util.Timer;

import metrics.NetworkRequestMetricBuilder;

/** Finishes the metric of a request that failed: its completion time, then build. */
public final class ErrorLogging {
    private ErrorLogging() {
    }

    public static void logError(Timer timer, NetworkRequestMetricBuilder builder) {
        builder.setTimeToResponseCompleted(timer.getDurationMicros());
        builder.build();
    }
}
