// Stand-in for a library-internal class that the first commit names but doesn't hold
// (firebase-crashlytics' CrashlyticsReportWithSessionId; Crashlytics is not in the build); only the
// members the project's code calls: the report and its session id (b).
package oc;

public class a_2 {
    /** The crash report. */
    public final Object a;
    /** The session id the report belongs to. */
    public final String b;

    public a_2(Object report, String sessionId) {
        this.a = report;
        this.b = sessionId;
    }
}
