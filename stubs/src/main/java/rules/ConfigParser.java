// Stand-in for a library-internal class that the first commit names but doesn't hold (Facebook SDK automatic advanced matching rules, private there); only the members the project's code calls.
package rules;

import com.facebook.appevents.aam.MetadataRule;

import org.json.JSONObject;

public final class ConfigParser {
    private ConfigParser() {
    }

    /** Hands the rules to the SDK's own rule store, which parses them. */
    public static void parse(JSONObject json) {
        MetadataRule.updateRules(json.toString());
    }
}
