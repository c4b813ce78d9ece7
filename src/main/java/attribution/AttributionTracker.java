/*
 * Defines a tracker under the job group name that hands the base class a fixed list of ten job
 * names and one shared logger.
 */
package attribution;

import java.util.Arrays;

import tracking.TrackerBase;
import jobs.JobNames;

import app.logging.DiagnosticLogger;

import logging.LogSink;
import logging.Logger;

public final class AttributionTracker extends TrackerBase {

    public static final String trackerName = JobNames.groupAsyncDatapointsGathered;
    public static final Logger tracker;

    static {
        // The static block runs once when the class loads, so every instance of this tracker
        // shares the same logger.
        app.logger.Logger logSink = DiagnosticLogger.getInstance();
        // The handle writes through the diagnostic logger and is labelled "Tracker" with the configured
        // tracker id.
        tracker = new Logger(logSink, "Tracker", trackerName);
    }

    public AttributionTracker() {
        // Arrays.asList gives a fixed-size list, so entries cannot be added to or removed from it
        // later.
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
