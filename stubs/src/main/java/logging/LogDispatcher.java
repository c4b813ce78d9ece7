// Stand-in for ShipBook's log sending manager (io.shipbook, not served on Maven): apply queues an
// event, flush hands the queued events over (no log service is reachable here, so they are dropped).
package logging;

import java.util.ArrayList;
import java.util.List;

public class LogDispatcher {
    /** The tag its own log lines are written under. */
    public final String tag = "LogDispatcher";
    public final List<Object> queued = new ArrayList<>();

    public void apply(Object event) {
        queued.add(event);
    }

    public void flush() {
        queued.clear();
    }
}
