// Stand-in for Kochava's payload queue jobs (not served on Maven): app.util.PriceFormatter.transmitPayload under the
// tracker jobs' name, its decision given as their JobResult.
package payloadjob;

import android.util.Pair;

import app.util.PriceFormatter;

import jobbase.JobParams;

import jobmodel.JobResult;

import logging.ClassLogger;

import queue.QueueEntry;

import transmit.TransmitDecision;

public final class PayloadQueueJobs {
    private PayloadQueueJobs() {
    }

    /** Sends the queue's payload; first says whether the sequence advances, second is the job's result. */
    public static Pair<Boolean, JobResult> processQueue(ClassLogger logger, int sequence, JobParams jobParams, QueueEntry queue) {
        Pair<Boolean, TransmitDecision> sent = PriceFormatter.transmitPayload(logger, sequence, jobParams, queue);
        TransmitDecision decision = sent.second;
        return new Pair<>(sent.first, new JobResult(decision.action, decision.data, decision.delayMillis));
    }
}
