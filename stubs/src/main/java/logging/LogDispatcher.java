// Stand-in for ShipBook's log sending manager (io.shipbook, not served on Maven): apply queues an
// event, flush hands the queued events over (no log service is reachable here, so they are dropped).
package logging;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import events.LogLevel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class LogDispatcher {
    /** The tag its own log lines are written under. */
    public final String tag = "LogDispatcher";
    public final List<Object> queued = new ArrayList<>();
    /** Records at this level or more severe are sent at once. */
    public LogLevel flushWith = LogLevel.Error;
    /** Events held back until the next flush, at most capacity of them. */
    public final LinkedList<Object> pending = new LinkedList<>();
    public int capacity = 1000;

    /** Moves the held-back events to the send queue. */
    public void clear() {
        queued.addAll(pending);
        pending.clear();
    }

    /** The dispatcher's send step, resumed through its continuation: hands the queue over. */
    public static Object process(LogDispatcher dispatcher, Continuation continuation) {
        dispatcher.flush();
        return Unit.INSTANCE;
    }

    public void apply(Object event) {
        queued.add(event);
    }

    public void flush() {
        queued.clear();
    }
}
