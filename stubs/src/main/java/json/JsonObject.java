// Stand-in for Kochava's JSON model (not served on Maven): json.JsonObjectValue under the tracker jobs' name.
package json;

import org.json.JSONObject;

public final class JsonObject extends JsonObjectValue {
    public JsonObject(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public synchronized JsonObject copy() {
        return new JsonObject(super.copy().jsonObject);
    }

    public void setJsonElement(String name, JsonValue value) {
        put(name, value);
    }
}
