// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// the job context's EventRecord (no members are used).
package attribution;

public class EventRecordImpl implements EventRecord {
}
