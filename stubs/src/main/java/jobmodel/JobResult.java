// Stand-in for Kochava's job system (not served on Maven): transmit.TransmitDecision, a job run's result, under the
// tracker jobs' name.
package jobmodel;

import transmit.TransmitAction;
import transmit.TransmitDecision;

public final class JobResult extends TransmitDecision {
    public JobResult(TransmitAction action, Object data, long delayMillis) {
        super(action, data, delayMillis);
    }

    public static JobResult complete() {
        return new JobResult(TransmitAction.Complete, null, -1L);
    }
}
