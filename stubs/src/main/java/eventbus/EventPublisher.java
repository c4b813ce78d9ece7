// Stand-in for a library event bus's internals (not served here), used by DispatchRunnable selector 11:
// the publisher that hands an event to its subscriber groups (no member is used).
package eventbus;

public class EventPublisher {
}
