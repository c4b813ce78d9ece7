// Stand-in for Firebase Performance Monitoring internals (firebase-perf is not served here):
// one metric record holding one payload kind (trace, network request or gauge).
package perfmetrics;

public final class MetricRecord {
    public TraceData trace;
    public NetworkRequestData networkRequest;
    public GaugeData gauge;

    public static MetricRecordBuilder newBuilder() {
        return new MetricRecordBuilder();
    }

    public static void setTrace(MetricRecord record, TraceData trace) {
        record.trace = trace;
    }

    public static void setNetworkRequest(MetricRecord record, NetworkRequestData request) {
        record.networkRequest = request;
    }

    public static void setGauge(MetricRecord record, GaugeData gauge) {
        record.gauge = gauge;
    }
}
