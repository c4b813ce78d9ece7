/*
 * Drains the identity link payload queue as a persistent job on the IO task queue. run hands the
 * queue and the current sequence number to PayloadQueueJobs.processQueue, whose result pair says
 * whether to advance the sequence and which job result to return. onStart subscribes this job to
 * the queue, so adding a payload resets the job. onReset puts the sequence back to 1, and isReady
 * is true only while the queue is empty.
 */
package tracker.jobs;

import android.util.Pair;

import androidx.annotation.NonNull;

import app.http.CounterValue;

import coreapi.JobParamsApi;

import java.util.Arrays;

import jobbase.JobParams;
import jobbase.Jobs;
import jobbase.TrackerJob;

import jobmodel.JobAction;
import jobmodel.JobResult;
import jobmodel.JobType;

import logging.ClassLogger;
import logging.LogManager;

import org.jetbrains.annotations.NotNull;

import payload.PayloadQueueChangedListener;

import payloadjob.PayloadQueueJobs;

import profile.Profile;

import storage.QueueChange;

import tasks.TaskQueue;

import trackerlogging.TrackerLogging;

public final class IdentityLinksPayloadJob
    extends TrackerJob
    implements PayloadQueueChangedListener {

    public static final String jobName = "JobPayloadQueueIdentityLinks";
    public static final ClassLogger jobInfo;

    /**
     * Sequence passed to each processQueue call. It starts at 1, grows by one for each run whose
     * result pair has true as its first element, and returns to 1 in onReset.
     */
    public int sequence = 1;

    static {
        LogManager logManager = TrackerLogging.getManager();
        jobInfo = androidx.compose.ui.graphics.vector.a_2.s(logManager, logManager, "Tracker", jobName);
    }

    public IdentityLinksPayloadJob() {
        super(jobName, Arrays.asList(Jobs.PAYLOAD_QUEUE_DEPENDENCY), JobType.Persistent, TaskQueue.IO, jobInfo);
    }

    @Override
    public final void onEvent(QueueChange event) {
        // Only additions reset the job; other queue changes are ignored.
        if (event != QueueChange.Add) {
            return;
        }
        resetJob();
    }

    @NonNull
    @Override
    public final JobResult run(@NonNull JobParamsApi jobParams, JobAction jobAction) {
        JobParams jobContext = (JobParams) jobParams;
        Pair result = PayloadQueueJobs.processQueue(
            jobInfo,
            sequence, jobContext,
            ((Profile) jobContext.profile).identityLinkQueue()
        );

        if ((Boolean) result.first) {
            sequence++;
        }

        return (JobResult) result.second;
    }

    @Override
    public final void onRunFinished(@NonNull JobParamsApi jobContext,
                                    Object result,
                                    boolean shouldRetry) {
    }

    @Override
    public final void onReset(@NonNull JobParamsApi jobContext) {
        sequence = 1;
    }

    @NotNull
    @Override
    public final CounterValue onStart(@NotNull JobParamsApi jobContext) {
        ((Profile) ((JobParams) jobContext).profile).identityLinkQueue().addQueueChangedListener(this);

        return CounterValue.build();
    }

    @Override
    public final boolean isReady(@NotNull JobParamsApi jobContext) {
        // An empty queue reports ready; any queued identity link reports not ready.
        return ((Profile) ((JobParams) jobContext).profile).identityLinkQueue().length() == 0;
    }
}
