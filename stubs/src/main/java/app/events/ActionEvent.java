// Stand-in for a library-internal class that the first commit names but doesn't hold (the analytics service's view instrumentation, whose events went to an outside backend); only the members the project's code calls.
package app.events;

import java.util.Date;

/** One user action on a view: its text, the view's class, the action, a value, a count, when, and its type. */
public final class ActionEvent {
    public final String text;
    public final String viewClass;
    public final String action;
    public final String value;
    public final int count;
    public final Date time;
    public final EventType type;

    public ActionEvent(String text, String viewClass, String action, String value, int count, Date time, EventType type) {
        this.text = text;
        this.viewClass = viewClass;
        this.action = action;
        this.value = value;
        this.count = count;
        this.time = time;
        this.type = type;
    }

    @Override
    public String toString() {
        return "ActionEvent(text=" + text + ", viewClass=" + viewClass + ", action=" + action + ", value=" + value
                + ", count=" + count + ", time=" + time + ")";
    }
}
