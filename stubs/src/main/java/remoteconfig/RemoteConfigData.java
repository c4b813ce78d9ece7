// Stand-in for Firebase Remote Config internals (firebase-config is not served here):
// a fetched config: its values and personalization metadata.
package remoteconfig;

import org.json.JSONObject;

public class RemoteConfigData {
    public final JSONObject values;
    public final JSONObject personalization;

    public RemoteConfigData(JSONObject values, JSONObject personalization) {
        this.values = values;
        this.personalization = personalization;
    }
}
