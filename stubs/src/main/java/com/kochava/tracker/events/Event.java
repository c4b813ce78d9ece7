// Stand-in for Kochava's Event (com.kochava.tracker.events, not served on Maven): an event of a
// type with custom string values, built and sent the way the cart does it. Sends nothing.
package com.kochava.tracker.events;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Event {
    private final EventType eventType;
    private final Map<String, String> customValues = new LinkedHashMap<>();

    private Event(EventType eventType) {
        this.eventType = eventType;
    }

    public static Event buildWithEventType(EventType eventType) {
        return new Event(eventType);
    }

    public Event setCustomStringValue(String key, String value) {
        customValues.put(key, value);
        return this;
    }

    public void send() {
    }
}
