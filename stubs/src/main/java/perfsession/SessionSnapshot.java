// Stand-in for Firebase Performance Monitoring internals (firebase-perf is not served here):
// the perf session handed to the gauge set-up (no member is used).
package perfsession;

public final class SessionSnapshot {
}
