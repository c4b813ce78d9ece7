/*
 * Persistent IO-thread job that sends the session's queued payloads. onStart registers the job as
 * a listener on the payload queue, and each Add change calls schedule(). execute passes the
 * logger, a running execution count, the job context and the queue to
 * TransmitPayloadHelper.transmitPayload and returns the JobResult it gives back. The count starts
 * at 1, rises after each run whose first pair value is true, and goes back to 1 on reset.
 */
package analytics.jobqueue;

import android.util.Pair;

import androidx.annotation.NonNull;

import app.logging.DiagnosticLogger;
import changes.ChangeType;
import app.http.CounterValue;
import engine.EngineContext;
import jobs.ConfiguredJob;
import jobs.JobContext;
import jobs.JobNames;
import session.Session;
import threading.ThreadPolicy;
import transmit.TransmitPayloadHelper;

import scheduling.JobOptions;
import scheduling.JobResult;
import scheduling.JobType;

import logging.LogTag;
import logging.LoggerHandle;

import queue.PayloadQueue;
import queue.QueueListener;

import java.util.Arrays;

public final class PayloadQueueEventsJob extends ConfiguredJob implements QueueListener {
    public static final String QUEUE_NAME = "JobPayloadQueueEvents";
    public static final LogTag TRACKER;
    /**
     * Execution count passed to the transmit helper. It is 1-based and reset to 1 by onReset.
     */
    public int runCount = 1;

    static {
        LoggerHandle logger = DiagnosticLogger.getInstance();
        TRACKER = androidx.compose.ui.graphics.vector.a_2.s(logger, logger, "Tracker", QUEUE_NAME);
    }

    public PayloadQueueEventsJob() {
        super(
                QUEUE_NAME,
                Arrays.asList(
                        JobNames.dependencyClickTrackingWait,
                        JobNames.dependencyIdentityLinkTrackingWait,
                        "JobPayloadQueueClicks",
                        JobNames.groupPayloadQueueBase
                ),
                JobType.Persistent,
                ThreadPolicy.IO,
                TRACKER
        );
    }

    @NonNull
    @Override
    public final JobResult execute(@NonNull EngineContext context, @NonNull JobOptions options) {
        JobContext jobContext = (JobContext) context;
        int executions = runCount;
        PayloadQueue queue = ((Session) jobContext.request).getQueue();
        // first decides whether runCount advances, and second is returned unchanged. For example,
        // with runCount 1 and first true, the next run passes 2.
        Pair<Boolean, JobResult> success = TransmitPayloadHelper.transmitPayload(TRACKER, executions, jobContext, queue);
        if (success.first) {
            runCount++;
        }
        return success.second;
    }

    @Override
    public final void onResult(@NonNull EngineContext context, Object result, boolean isSuccess) { }

    @Override
    public final void onReset(@NonNull EngineContext context) {
        runCount = 1;
    }

    @Override
    public final CounterValue onStart(@NonNull EngineContext context) {
        Session session = (Session) ((JobContext) context).request;
        PayloadQueue queue = session.getQueue();
        // Queue Add events reach onChange only after this registration.
        queue.addListener(this);
        return CounterValue.empty();
    }

    @Override
    public final boolean canRun(@NonNull EngineContext context) {
        // True only when the session's queue holds no items.
        return ((Session) ((JobContext) context).request).getQueue().size() == 0;
    }

    @Override
    public final void onChange(@NonNull ChangeType changeType) {
        // Change types other than Add are ignored.
        switch (changeType) {
            case Add:
                schedule();
                break;
        }
    }
}
