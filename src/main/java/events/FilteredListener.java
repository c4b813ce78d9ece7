package events;

import app.core.EventDispatcher;

/** A listener registered for one event (or every event, when event is null) of an EventDispatcher. */
public final class FilteredListener {
    public final EventDispatcher emitter;
    public final Enum event;
    /**
     * This is typed Object, so a listener of the wrong kind fails only where the dispatcher casts
     * it.
     */
    public final Object listener;

    public FilteredListener(EventDispatcher emitter, Enum event, Object listener) {
        this.emitter = emitter;
        this.event = event;
        this.listener = listener;
    }
}
