// Stand-in for a library message relay's internals (not served here), used by DispatchRunnable
// selector 10 (no member is used).
package relay;

public class MessageRelay {
}
