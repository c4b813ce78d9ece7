// Stand-in for Firebase Performance Monitoring internals (firebase-perf is not served here):
// a metric payload part as the transport's callers pass it (no member is used).
package perfmetrics;

public final class NetworkRequestData {
}
