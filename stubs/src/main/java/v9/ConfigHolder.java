// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals); only the members the project's code calls.
package v9;

import java.util.HashMap;
import java.util.Map;

/** Flag values set for the app; a flag not set reads as its default. */
public class ConfigHolder {
    public final Map<String, Boolean> values = new HashMap<>();

    public boolean getFlag(String appId, MeasurementFlags.Flag flag) {
        Boolean value = values.get(flag.name);
        return value != null ? value : flag.defaultValue;
    }
}
