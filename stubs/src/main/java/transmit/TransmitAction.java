// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// what a job does after a run.
package transmit;

public enum TransmitAction {
    Complete,
    GoDelay,
    GoWaitForDependencies
}
