// Stand-in for Firebase Performance Monitoring internals (firebase-perf is not served here):
// the transport that sends metric records. No Firebase backend is reachable here, so a record
// handed to dispatchLog is dropped.
package perftransport;

import perflog.PerfLogger;
import perfmetrics.ApplicationState;
import perfmetrics.MetricRecordBuilder;

public class MetricTransport {
    public static final PerfLogger logger = new PerfLogger();

    public void dispatchLog(MetricRecordBuilder record, ApplicationState appState) {
    }
}
