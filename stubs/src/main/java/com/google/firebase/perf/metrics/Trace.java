// Stand-in for Firebase Performance's Trace (firebase-perf is not served here): only the members
// BaseActivity and TaggedHolder call. It keeps its name, attributes, counters, subtraces, sessions
// and start/stop times; nothing is sent.
package com.google.firebase.perf.metrics;

import app.perf.metrics.Counter;
import app.perf.session.PerfSession;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Counter> counters = new HashMap<>();
    private final ArrayList<Trace> subtraces = new ArrayList<>();
    private final List<PerfSession> sessions = new ArrayList<>();
    private Timer startTime;
    private Timer endTime;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTime = new Timer();
    }

    public void stop() {
        endTime = new Timer();
    }

    public void putAttribute(String attribute, String value) {
        // No limits are checked here; Firebase Performance drops invalid names or values and keeps
        // at most five attributes.
        attributes.put(attribute, value);
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public Map<String, Counter> getCounters() {
        return counters;
    }

    public ArrayList<Trace> getSubtraces() {
        return subtraces;
    }

    public List<PerfSession> getSessions() {
        return sessions;
    }

    public Timer getStartTime() {
        return startTime;
    }

    public Timer getEndTime() {
        return endTime;
    }
}
