// Stand-in for a library-internal class that the first commit names but doesn't hold (Facebook SDK automatic advanced matching rules, private there); only the members the project's code calls.
package app.interop;

import com.facebook.appevents.aam.MetadataRule;

import java.util.Set;

public final class ConfigCache {
    private ConfigCache() {
    }

    /** The SDK's current rules, as the SDK hands them out (a copy: ConfigParser.parse replaces the SDK's own set). */
    public static Set<MetadataRule> getAll() {
        return MetadataRule.getRules();
    }
}
