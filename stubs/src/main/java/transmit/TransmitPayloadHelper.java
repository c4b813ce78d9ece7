// Stand-in for Kochava's payload queue jobs (not served on Maven): app.util.PriceFormatter.transmitPayload under the
// queue jobs' name, its decision given as their JobResult.
package transmit;

import android.util.Pair;

import app.util.PriceFormatter;

import jobs.JobContext;

import logging.Logger;

import queue.QueueEntry;

import scheduling.JobResult;

public final class TransmitPayloadHelper {
    private TransmitPayloadHelper() {
    }

    /** Sends the queue's payload; first says whether the run is counted, second is the job's result. */
    public static Pair<Boolean, JobResult> transmitPayload(Logger logger, int attemptNumber, JobContext jobContext, QueueEntry queue) {
        Pair<Boolean, TransmitDecision> sent = PriceFormatter.transmitPayload(logger, attemptNumber, jobContext, queue);
        TransmitDecision decision = sent.second;
        return new Pair<>(sent.first, new JobResult(decision.action, decision.data, decision.delayMillis));
    }
}
