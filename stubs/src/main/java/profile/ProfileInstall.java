// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package profile;

import json.JsonObjectValue;

import storage.StorageFile;

/** The stored install state; readers and writers lock on this object. */
public final class ProfileInstall {
    public JsonObjectValue customDeviceIdentifiers;
    public final StorageFile storagePrefs;
    public boolean gatingActive;
    public long startTime;
    private final boolean ready;

    public ProfileInstall(StorageFile storagePrefs, JsonObjectValue customDeviceIdentifiers, boolean gatingActive, long startTime, boolean ready) {
        this.storagePrefs = storagePrefs;
        this.customDeviceIdentifiers = customDeviceIdentifiers;
        this.gatingActive = gatingActive;
        this.startTime = startTime;
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
