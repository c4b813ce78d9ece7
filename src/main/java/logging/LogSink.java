/*
 * Base for log sinks. Subclasses receive each session event through write and settings through
 * configure, while tag and extras are fixed when the sink is built.
 */
package logging;

import events.UserSession;

import java.util.Map;

public abstract class LogSink {
    public final String tag;
    public final Map extras;

    public LogSink(String tag, Map extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public abstract void write(UserSession event);

    public abstract void configure(Map vars);
}
