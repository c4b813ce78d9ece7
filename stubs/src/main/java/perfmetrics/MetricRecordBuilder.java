// Stand-in for Firebase Performance Monitoring internals (firebase-perf is not served here):
// the builder of a MetricRecord; copyOnWrite gives it its own record instance.
package perfmetrics;

public final class MetricRecordBuilder {
    public MetricRecord instance = new MetricRecord();
    private boolean owned;

    public void copyOnWrite() {
        if (!owned) {
            MetricRecord copy = new MetricRecord();
            copy.trace = instance.trace;
            copy.networkRequest = instance.networkRequest;
            copy.gauge = instance.gauge;
            instance = copy;
            owned = true;
        }
    }
}
