/*
 * Holds one event name and its deprecated parameter names, a list that may be replaced after
 * construction.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;

public final class EventConfig {
    public final String name;
    public List deprecatedParams;

    public EventConfig(String name, ArrayList deprecatedParams) {
        this.name = name;
        this.deprecatedParams = deprecatedParams;
    }
}
