// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics' breadcrumb source); only the members the project's code calls.
package app.breadcrumbs;

import app.crashlytics.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
