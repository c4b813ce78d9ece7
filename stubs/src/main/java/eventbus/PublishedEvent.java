// Stand-in for a library event bus's internals (not served here), used by DispatchRunnable selector 11:
// one published event (no member is used).
package eventbus;

public class PublishedEvent {
}
