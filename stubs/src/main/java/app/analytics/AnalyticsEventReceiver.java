// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics' analytics event receiver); only the members the project's code calls.
package app.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle bundle);
}
