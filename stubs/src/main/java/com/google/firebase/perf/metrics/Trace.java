// Stand-in for Firebase Performance's Trace (firebase-perf is not served here): only the members
// BaseActivity calls. It keeps its name, attributes and start/stop times; nothing is sent.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startTime;
    private long endTime;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTime = System.nanoTime();
    }

    public void stop() {
        endTime = System.nanoTime();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
