// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// the job context's SessionState (no members are used).
package session;

public class SessionStateImpl implements SessionState {
}
