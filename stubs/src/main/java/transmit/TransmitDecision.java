// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// a job run's result: the next action and, for a delay, how long.
package transmit;

public class TransmitDecision {
    public final TransmitAction action;
    public final Object data;
    public final long delayMillis;

    public TransmitDecision(TransmitAction action, Object data, long delayMillis) {
        this.action = action;
        this.data = data;
        this.delayMillis = delayMillis;
    }

    public static TransmitDecision complete() {
        return new TransmitDecision(TransmitAction.Complete, null, -1L);
    }

    public static TransmitDecision delay(long delayMillis) {
        return new TransmitDecision(TransmitAction.GoDelay, null, delayMillis);
    }
}
