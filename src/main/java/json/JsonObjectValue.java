package json;

import org.json.JSONObject;

/**
 * Wraps an org.json JSONObject. Readers lock on the wrapper.
 */
public final class JsonObjectValue implements JsonObjectLike {

    public final JSONObject jsonObject;

    public JsonObjectValue(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public static JsonObjectValue empty() {
        return new JsonObjectValue(new JSONObject());
    }

    /**
     * Parses JSON text. Text that is not a JSON object gives an empty object when emptyOnFailure
     * is true, else null.
     */
    public static JsonObjectValue parse(String json, boolean emptyOnFailure) {
        try {
            return new JsonObjectValue(new JSONObject(json));
        } catch (Exception e) {
            return emptyOnFailure ? empty() : null;
        }
    }

    @Override
    public synchronized String toString() {
        return jsonObject.toString();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof JsonObjectValue && toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
