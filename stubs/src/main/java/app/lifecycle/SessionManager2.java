// Stand-in for a library-internal class that the first commit names but doesn't hold (Mixpanel's
// analytics client, not in the build); only the members the project's code calls: trackEvent keeps
// each event (name and properties) in order, as no analytics service is reachable here.
package app.lifecycle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SessionManager2 {
    public final List<Object[]> trackedEvents = new ArrayList<>();

    public void trackEvent(JSONObject properties, String eventName) {
        trackedEvents.add(new Object[]{eventName, properties});
    }
}
