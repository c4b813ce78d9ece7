// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals); only the members the project's code calls.
// Logged events and user properties stay in memory; nothing is sent.
package v9;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<Object[]> events = new ArrayList<>();
    public final List<Object[]> userProperties = new ArrayList<>();

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        userProperties.add(new Object[] {timestamp, value, origin, name});
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        events.add(new Object[] {timestamp, params, origin, name});
    }
}
