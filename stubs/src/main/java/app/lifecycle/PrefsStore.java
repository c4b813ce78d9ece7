// Stand-in for a library-internal class that the first commit names but doesn't hold (a SharedPreferences-backed value cache of an SDK, renamed); only the members the project's code calls.
package app.lifecycle;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** Keeps a copy of the preferences' values; refresh reloads it. */
public class PrefsStore {
    /** Guards refreshes and needsRefresh. */
    public static final Object lock = new Object();
    /** Set when the copy may be stale. */
    public static boolean needsRefresh = true;

    private final SharedPreferences prefs;
    private Map<String, ?> values = new HashMap<>();

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void refresh() {
        values = new HashMap<>(prefs.getAll());
    }

    public Map<String, ?> getValues() {
        return values;
    }
}
