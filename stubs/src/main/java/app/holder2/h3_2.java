// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals: the measurement service's store); only the members the project's code calls.
package app.holder2;

import android.content.SharedPreferences;

/** A measurement service; D is the preferences it keeps its values in. */
public class h3_2 {
    private final SharedPreferences preferences;

    public h3_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences D() {
        return preferences;
    }
}
