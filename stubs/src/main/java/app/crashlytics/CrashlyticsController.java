// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics); only the members the project's code calls.
// Log lines stay in memory.
package app.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsController {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    private final List<String> log = new ArrayList<>();

    public synchronized void writeToLog(long timestamp, String message) {
        // Keeps every line, unlike Crashlytics, whose log is capped at 64 kB.
        log.add(timestamp + " " + message);
    }
}
