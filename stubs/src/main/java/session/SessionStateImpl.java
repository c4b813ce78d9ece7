// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// the job context's SessionState (no members are used).
package session;

public final class SessionStateImpl implements SessionState {
}
