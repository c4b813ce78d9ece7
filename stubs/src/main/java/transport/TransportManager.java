// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance; firebase-perf is not served here); only the members the project's code calls.
package transport;

import java.util.ArrayList;
import java.util.List;

import proto.RequestMetric;

/** Collects finished network request metrics; nothing is sent anywhere. */
public final class TransportManager {
    private final List<RequestMetric> sent = new ArrayList<>();

    public synchronized void log(RequestMetric metric) {
        sent.add(metric);
    }

    public synchronized List<RequestMetric> getLogged() {
        return new ArrayList<>(sent);
    }
}
