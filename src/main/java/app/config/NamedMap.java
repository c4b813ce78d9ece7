/*
 * Holds a fixed string key beside a map that can be swapped after construction.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;

public final class NamedMap {
    public final String key;
    public Map values;

    public NamedMap(String key, HashMap values) {
        this.key = key;
        this.values = values;
    }
}
