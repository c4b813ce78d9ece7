// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics); only the members the project's code calls.
package app.crashlytics;

public class BreadcrumbHandler {
    public final CrashlyticsCore core;

    public BreadcrumbHandler(CrashlyticsCore core) {
        this.core = core;
    }
}
