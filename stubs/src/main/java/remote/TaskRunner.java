// Stand-in for Firebase Remote Config (FirebaseRemoteConfig; firebase-config is not served here):
// only the members the splash uses. There is no Remote Config service: settings are kept, and a
// fetch activates nothing (no value changes).
package remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import settings.ConfigSettings;

public class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();

    /** Runs the config work off the calling thread (SplashActivity passes it to Tasks.call). */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public volatile ConfigSettings settings;

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    public Executor getExecutor() {
        return executor;
    }

    /** No Remote Config service: no key has a value, so every key reads as the empty string. */
    public String getString(String key) {
        return "";
    }

    /** No Remote Config service: nothing is fetched, so no activated value changed. */
    public Task<Boolean> fetchAndActivate() {
        // Never fetches and always gives false; Firebase gives true when fetched values get
        // activated.
        return Tasks.forResult(false);
    }
}
