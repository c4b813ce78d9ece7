// Stand-in for Kochava's storage (not served on Maven): storage.StorageFile under the queue jobs' name.
package storage;

import android.content.SharedPreferences;

import json.JsonObjectValue;

public final class StateStore extends StorageFile {
    public StateStore(SharedPreferences preferences) {
        super(preferences);
    }

    /** Stores the object's JSON text under key (setJsonObject). */
    public void put(String key, JsonObjectValue value) {
        setJsonObject(key, value);
    }
}
