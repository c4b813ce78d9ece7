// Stand-in for Kochava's job system (not served on Maven): transmit.TransmitDecision, a job run's result, under the
// queue jobs' name.
package scheduling;

import transmit.TransmitAction;
import transmit.TransmitDecision;

public class JobResult extends TransmitDecision {
    public JobResult(TransmitAction action, Object data, long delayMillis) {
        super(action, data, delayMillis);
    }

    /** The run is done (TransmitDecision.complete). */
    public static JobResult success() {
        return new JobResult(TransmitAction.Complete, null, -1L);
    }
}
