// Stand-in for Kochava's job system (not served on Maven): scheduling.JobResult (a transmit.TransmitDecision), a job
// run's result, under the tracker jobs' name.
package jobmodel;

import transmit.TransmitAction;

public final class JobResult extends scheduling.JobResult {
    public JobResult(TransmitAction action, Object data, long delayMillis) {
        super(action, data, delayMillis);
    }

    public static JobResult complete() {
        return new JobResult(TransmitAction.Complete, null, -1L);
    }
}
