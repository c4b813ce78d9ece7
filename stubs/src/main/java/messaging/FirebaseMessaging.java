// Stand-in for a library-internal class that the first commit names but doesn't hold (the
// package-private parts of firebase-messaging's FirebaseMessaging: its context and the sync-task
// queue); only the members the project's code calls.
package messaging;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirebaseMessaging {
    private static final ScheduledExecutorService SYNC_EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    /** The application context receivers are registered on. */
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context;
    }

    /** Runs task on the sync executor after delaySeconds. */
    public static void b(Runnable task, long delaySeconds) {
        SYNC_EXECUTOR.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
