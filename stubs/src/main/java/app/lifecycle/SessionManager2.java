// Stand-in for a library-internal class that the first commit names but doesn't hold (Mixpanel's
// analytics client, not in the build); only the members the project's code calls: trackEvent keeps
// each event (name and properties) in order, as no analytics service is reachable here.
package app.lifecycle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SessionManager2 {
    public final List<Object[]> trackedEvents = new ArrayList<>();
    /** Told when the app comes to the foreground and when it goes to the background. */
    public final LifecycleListener lifecycleListener = new LifecycleListener();

    public void trackEvent(JSONObject properties, String eventName) {
        trackedEvents.add(new Object[]{eventName, properties});
    }

    /** Keeps whether the app is in the foreground. */
    public static class LifecycleListener {
        public boolean inForeground;

        public void onForeground() {
            inForeground = true;
        }

        public void onBackground() {
            inForeground = false;
        }
    }
}
