// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package attribution;

import json.JsonObjectValue;

/** The attribution data sent with payloads; writers lock on this object. */
public final class AttributionData {
    public JsonObjectValue customDeviceIdentifiers = JsonObjectValue.empty();
}
