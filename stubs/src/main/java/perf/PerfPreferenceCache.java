// Stand-in for Firebase Performance Monitoring internals (firebase-perf is not served here):
// the device cache's shared preferences, opened on first use.
package perf;

import android.content.SharedPreferences;

public class PerfPreferenceCache {
    public SharedPreferences preferences;
}
