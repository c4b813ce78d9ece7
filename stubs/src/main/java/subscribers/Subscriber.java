// Stand-in for a library event bus's internals (not served here), used by DispatchRunnable selector 11:
// a subscriber, told of each published event.
package subscribers;

import eventbus.PublishedEvent;

public interface Subscriber {
    void onEvent(PublishedEvent event);
}
