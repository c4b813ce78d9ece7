// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics); only the members the project's code calls.
package app.crashlytics;

public class LogWriteTask implements Runnable {
    private final CrashlyticsController controller;
    private final long timestamp;
    private final String message;

    public LogWriteTask(CrashlyticsController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(timestamp, message);
    }
}
