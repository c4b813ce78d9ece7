// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package storage;

import android.content.SharedPreferences;

import json.JsonObjectValue;

/** A stored preferences file; readers lock on this object. */
public class StorageFile {
    public final SharedPreferences preferences;

    public StorageFile(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Stores the object's JSON text under key. */
    public synchronized void setJsonObject(String key, JsonObjectValue value) {
        preferences.edit().putString(key, value.toString()).apply();
    }
}
