/*
 * Reloads the whole PrefsStore when any shared preference changes, ignoring which key changed,
 * then clears the static needsRefresh flag.
 */
package app.lifecycle;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PrefsStore store;

    public PrefsChangeListener(PrefsStore store2) {
        this.store = store2;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Holding the shared lock makes the refresh and the flag reset one step for other code
        // that locks on it.
        synchronized (PrefsStore.lock) {
            this.store.refresh();
            PrefsStore.needsRefresh = false;
        }
    }
}
