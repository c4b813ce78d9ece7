// Stand-in for Kochava's Events (com.kochava.tracker.events, not served on Maven): only what the app
// calls: the lock a, the logger name g and f, which keeps the default string parameter. Sends nothing.
package com.kochava.tracker.events;

public final class Events {
    private static final Events INSTANCE = new Events();

    public static final String g = "Kochava/Events";

    public final Object a = new Object();
    public Object defaultParameter;

    public static Events getInstance() {
        return INSTANCE;
    }

    public void f(Object value) {
        defaultParameter = value;
    }
}
