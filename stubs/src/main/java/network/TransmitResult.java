// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// the outcome of one send.
package network;

public final class TransmitResult {
    public final boolean success;
    public final boolean canRetry;
    public final long retryDelayMillis;

    public TransmitResult(boolean success, boolean canRetry, long retryDelayMillis) {
        this.success = success;
        this.canRetry = canRetry;
        this.retryDelayMillis = retryDelayMillis;
    }
}
