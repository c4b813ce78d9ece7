// Stand-in for Firebase Performance Monitoring internals (firebase-perf is not served here):
// the transport's logger (no member is used).
package perflog;

public final class PerfLogger {
}
