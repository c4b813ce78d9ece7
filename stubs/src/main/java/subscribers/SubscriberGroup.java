// Stand-in for a library event bus's internals (not served here), used by DispatchRunnable selector 11:
// a group of subscribers.
package subscribers;

import java.util.ArrayList;
import java.util.List;

public class SubscriberGroup {
    public final List<Subscriber> members = new ArrayList<>();
}
