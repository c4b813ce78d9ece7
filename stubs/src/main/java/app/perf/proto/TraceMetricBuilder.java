// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance's TraceMetric proto builder; firebase-perf is not served here); only the members the project's code calls.
package app.perf.proto;

public class TraceMetricBuilder {
    public TraceMetric instance = new TraceMetric();

    /**
     * Null is stored here, unlike protobuf-lite's generated setter, which throws
     * NullPointerException.
     */
    public TraceMetricBuilder setName(String name) {
        copyOnWrite();
        instance.name = name;
        return this;
    }

    public TraceMetricBuilder setClientStartTimeUs(long value) {
        copyOnWrite();
        instance.clientStartTimeUs = value;
        return this;
    }

    public TraceMetricBuilder setDurationUs(long value) {
        copyOnWrite();
        instance.durationUs = value;
        return this;
    }

    /** A built message is never changed afterwards: the first change after build() works on a copy. */
    public void copyOnWrite() {
        if (built) {
            TraceMetric copy = new TraceMetric();
            copy.name = instance.name;
            copy.clientStartTimeUs = instance.clientStartTimeUs;
            copy.durationUs = instance.durationUs;
            copy.counters.putAll(instance.counters);
            copy.subtraces.addAll(instance.subtraces);
            copy.customAttributes.putAll(instance.customAttributes);
            copy.perfSessions.addAll(instance.perfSessions);
            instance = copy;
            built = false;
        }
    }

    public TraceMetric build() {
        built = true;
        return instance;
    }

    private boolean built;
}
