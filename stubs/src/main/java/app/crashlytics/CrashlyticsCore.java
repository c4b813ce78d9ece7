// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics); only the members the project's code calls.
package app.crashlytics;

public class CrashlyticsCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashlyticsController controller;

    public CrashlyticsCore(CrashlyticsController controller) {
        this.controller = controller;
    }
}
