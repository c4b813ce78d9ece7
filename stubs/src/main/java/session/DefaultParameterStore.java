// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package session;

import json.JsonObjectLike;

import storage.StorageFile;

/** The default event parameters, in memory and in storage; writers lock on this object. */
public final class DefaultParameterStore {
    public JsonObjectLike defaultParameters;
    public final StorageFile storage;

    public DefaultParameterStore(JsonObjectLike defaultParameters, StorageFile storage) {
        this.defaultParameters = defaultParameters;
        this.storage = storage;
    }
}
