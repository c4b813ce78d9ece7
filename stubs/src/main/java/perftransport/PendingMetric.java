// Stand-in for Firebase Performance Monitoring internals (firebase-perf is not served here):
// a metric record waiting for the transport, with the app state it was taken in.
package perftransport;

import perfmetrics.ApplicationState;
import perfmetrics.MetricRecordBuilder;

public final class PendingMetric {
    public final MetricRecordBuilder metric;
    public final ApplicationState appState;

    public PendingMetric(MetricRecordBuilder metric, ApplicationState appState) {
        this.metric = metric;
        this.appState = appState;
    }
}
