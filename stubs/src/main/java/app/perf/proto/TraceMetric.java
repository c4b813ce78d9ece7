// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance's TraceMetric proto; firebase-perf is not served here); only the members the project's code calls.
package app.perf.proto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceMetric {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new HashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new HashMap<>();
    public final List<PerfSessionMessage> perfSessions = new ArrayList<>();

    public static TraceMetricBuilder newBuilder() {
        return new TraceMetricBuilder();
    }

    public static Map<String, Long> mutableCounters(TraceMetric metric) {
        return metric.counters;
    }

    public static void addSubtrace(TraceMetric metric, TraceMetric subtrace) {
        metric.subtraces.add(subtrace);
    }

    public static Map<String, String> mutableCustomAttributes(TraceMetric metric) {
        return metric.customAttributes;
    }

    public static void addAllPerfSessions(TraceMetric metric, List<PerfSessionMessage> sessions) {
        metric.perfSessions.addAll(sessions);
    }
}
