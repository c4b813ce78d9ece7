package tracker.jobs;

import android.util.Pair;

import androidx.annotation.NonNull;

import app.http.CounterValue;

import dispatch.Timestamped;

import java.util.Arrays;

import jobs.JobContext;
import jobs.JobNames;
import jobs.ConfiguredJob;

import task.ResumeReason;
import transmit.TransmitDecision;
import task.TaskMode;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

import payload.PayloadQueueChangedListener;

import app.util.PriceFormatter;

import profile.Profile;

import storage.QueueChange;

import execution.ExecutorType;

import app.logging.DiagnosticLogger;

/**
 * Persistent job that sends the update queue, restarting whenever an item is added.
 */
public final class UpdatesPayloadJob
    extends ConfiguredJob
    implements PayloadQueueChangedListener {

    public static final String jobName = "JobPayloadQueueUpdates";
    public static final Logger jobInfo;

    /**
     * Sequence number passed to each queue pass, starting from 1 after every reset.
     */
    public int sequence = 1;

    static {
        app.logger.Logger logManager = DiagnosticLogger.getInstance();
        jobInfo = new Logger(logManager, "Tracker", jobName);
    }

    public UpdatesPayloadJob() {
        super(jobName, Arrays.asList(JobNames.groupPayloadQueueBase), TaskMode.Persistent, ExecutorType.IO, jobInfo);
    }

    @Override
    public final void onEvent(QueueChange event) {
        // Only additions restart the job; other queue changes are ignored.
        if (event != QueueChange.Add) {
            return;
        }
        resetJob();
    }

    @NonNull
    @Override
    public final TransmitDecision resume(@NonNull Timestamped jobParams, ResumeReason jobAction) {
        JobContext jobContext = (JobContext) jobParams;
        Pair result = PriceFormatter.transmitPayload(
            jobInfo,
            sequence, jobContext,
            ((Profile) jobContext.request).updateQueue()
        );

        // The first pair value says whether to advance the sequence, and the second is the job
        // result.
        if ((Boolean) result.first) {
            sequence++;
        }

        return (TransmitDecision) result.second;
    }

    @Override
    public final void finishWith(@NonNull Timestamped jobContext,
                                    Object result,
                                    boolean shouldRetry) {
    }

    @Override
    public final void prepare(@NonNull Timestamped jobContext) {
        sequence = 1;
    }

    @NotNull
    @Override
    public final CounterValue createCounter(@NotNull Timestamped jobContext) {
        ((Profile) ((JobContext) jobContext).request).updateQueue().addQueueChangedListener(this);

        return CounterValue.initial();
    }

    @Override
    public final boolean isReady(@NotNull Timestamped jobContext) {
        // Ready only when the update queue has nothing pending.
        return ((Profile) ((JobContext) jobContext).request).updateQueue().length() == 0;
    }
}
