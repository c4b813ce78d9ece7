package analytics.jobqueue;

import android.util.Pair;

import androidx.annotation.NonNull;

import app.logging.DiagnosticLogger;
import storage.QueueChange;
import app.http.CounterValue;
import dispatch.Timestamped;
import jobs.ConfiguredJob;
import jobs.JobContext;
import jobs.JobNames;
import profile.Profile;
import execution.ExecutorType;
import app.util.PriceFormatter;

import task.ResumeReason;
import transmit.TransmitDecision;
import task.TaskMode;

import logging.Logger;

import queue.QueueEntry;
import payload.PayloadQueueChangedListener;

import java.util.Arrays;

public final class PayloadQueueEventsJob extends ConfiguredJob implements PayloadQueueChangedListener {
    public static final String QUEUE_NAME = "JobPayloadQueueEvents";
    public static final Logger TRACKER;
    /**
     * Starts at 1, goes up only after a transmit that reports true, and drops back to 1 in
     * prepare.
     */
    public int runCount = 1;

    static {
        app.logger.Logger logger = DiagnosticLogger.getInstance();
        TRACKER = new Logger(logger, "Tracker", QUEUE_NAME);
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
                TaskMode.Persistent,
                ExecutorType.IO,
                TRACKER
        );
    }

    @NonNull
    @Override
    public final TransmitDecision resume(@NonNull Timestamped context, @NonNull ResumeReason options) {
        JobContext jobContext = (JobContext) context;
        int executions = runCount;
        QueueEntry queue = ((Profile) jobContext.request).getQueue();
        // first decides whether this run is counted; second is the result handed back to the
        // scheduler.
        Pair<Boolean, TransmitDecision> success = PriceFormatter.transmitPayload(TRACKER, executions, jobContext, queue);
        if (success.first) {
            runCount++;
        }
        return success.second;
    }

    @Override
    public final void finishWith(@NonNull Timestamped context, Object result, boolean isSuccess) { }

    @Override
    public final void prepare(@NonNull Timestamped context) {
        runCount = 1;
    }

    @Override
    public final CounterValue createCounter(@NonNull Timestamped context) {
        Profile session = (Profile) ((JobContext) context).request;
        QueueEntry queue = session.getQueue();
        // Registers this job for queue changes, so onEvent can reschedule it; each createCounter call
        // registers again.
        queue.addQueueChangedListener(this);
        return CounterValue.initial();
    }

    @Override
    public final boolean isReady(@NonNull Timestamped context) {
        return ((Profile) ((JobContext) context).request).getQueue().length() == 0;
    }

    @Override
    public final void onEvent(@NonNull QueueChange changeType) {
        // Only Add triggers a schedule; every other change type is ignored.
        switch (changeType) {
            case Add:
                resetJob();
                break;
        }
    }
}
