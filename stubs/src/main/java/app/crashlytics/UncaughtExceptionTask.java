// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics); only the members the project's code calls.
// It writes the crash to the controller's in-memory log; nothing is sent.
package app.crashlytics;

import app.crashlytics.settings.SettingsProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public class UncaughtExceptionTask implements Callable<Task> {
    private final CrashlyticsController controller;
    private final long timestamp;
    private final Throwable error;
    private final Thread thread;

    public UncaughtExceptionTask(CrashlyticsController controller, long timestamp, Throwable error, Thread thread, SettingsProvider settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public Task call() {
        controller.writeToLog(timestamp, "Fatal exception in thread " + thread.getName() + ": " + error);
        return Tasks.forResult(null);
    }
}
