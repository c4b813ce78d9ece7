// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals); only the members the project's code calls.
// Logged events stay in memory; nothing is sent.
package app.holder2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final MeasurementServices services;
    public final List<Object[]> events = new ArrayList<>();

    public EventLogger(MeasurementServices services) {
        this.services = services;
    }

    public void logEvent(String origin, String name, Bundle params, boolean ignoreEnabled, boolean checkInterceptor, long timestamp) {
        events.add(new Object[] {origin, name, params, timestamp});
    }
}
