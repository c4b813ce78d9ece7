// Stand-in for Kochava's storage (not served on Maven): storage.StorageFile under the tracker jobs' name.
package prefs;

import android.content.SharedPreferences;

import storage.StorageFile;

public final class StoragePrefs extends StorageFile {
    public StoragePrefs(SharedPreferences preferences) {
        super(preferences);
    }
}
