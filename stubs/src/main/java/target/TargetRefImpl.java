// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// the job context's TargetRef (no members are used).
package target;

public class TargetRefImpl implements TargetRef {
}
