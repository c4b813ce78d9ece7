// Stand-in for a library-internal class that the first commit names but doesn't hold
// (firebase-crashlytics' ReportQueue; Crashlytics is not in the build); only the members the
// project's code calls: the send rate (a, reports per minute), the backoff base (b), the on-demand
// counter (h), the attempt count (a()) and sending a report (b(...)). No crash service is reachable
// here: a sent report is kept in sentReports and completes its task with the report.
package tc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import oc.a_2;
import tasks.TaskCompletionSource;

public class b_2 {
    public final double a;
    public final double b;
    public final Counter h = new Counter();
    public final List<a_2> sentReports = new ArrayList<>();
    private int attempts;

    public b_2(double ratePerMinute, double base) {
        this.a = ratePerMinute;
        this.b = base;
    }

    /** Reports sent so far (the backoff exponent). */
    public int a() {
        return attempts;
    }

    public void b(a_2 report, TaskCompletionSource completionSource) {
        attempts++;
        sentReports.add(report);
        if (completionSource != null) {
            completionSource.trySetResult(report);
        }
    }

    /** Crashlytics' on-demand exception counter; c counts the dropped on-demand exceptions. */
    public static final class Counter {
        public final AtomicInteger c = new AtomicInteger();
    }
}
