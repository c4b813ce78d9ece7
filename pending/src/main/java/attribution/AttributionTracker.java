package attribution;

import java.util.Arrays;

import tracking.TrackerBase;
import tracking.TrackerConfig;

import app.logging.DiagnosticLogger;

import logging.LogSink;
import logging.TrackerHandle;

/**
 * Registers the attribution jobs under a single tracker name, passing the shared handle built once
 * when the class loads.
 */
public final class AttributionTracker extends TrackerBase {

    public static final String trackerName = TrackerConfig.trackerId;
    public static final TrackerHandle tracker;

    static {
        LogSink logSink = DiagnosticLogger.getSink();
        // The same sink is passed twice and the handle is labelled "Tracker" with the configured
        // tracker id.
        tracker = androidx.compose.ui.graphics.vector.a_2.s(logSink, logSink, "Tracker", trackerName);
    }

    public AttributionTracker() {
        // The job names are passed in this fixed order.
        super(
                trackerName,
                Arrays.asList(
                        "JobAmazonAdvertisingId",
                        "JobGoogleAdvertisingId",
                        "JobSamsungCloudAdvertisingId",
                        "JobGoogleAppSetId",
                        "JobGoogleReferrer",
                        "JobHuaweiAdvertisingId",
                        "JobObvoFen",
                        "JobSamsungReferrer",
                        "JobMetaAttributionId",
                        "JobMetaReferrer"
                ),
                tracker
        );
    }
}
