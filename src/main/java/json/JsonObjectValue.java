package json;

import org.json.JSONObject;

/**
 * Wraps an org.json JSONObject. Readers lock on the wrapper.
 */
public class JsonObjectValue implements JsonObjectLike {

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
            // Catches every Exception, so any failure maps to an empty object or null.
            return emptyOnFailure ? empty() : null;
        }
    }

    /** A separate object with the same entries. */
    public synchronized JsonObjectValue copy() {
        // Round-trips through text so nested objects are not shared. Passing true keeps the result
        // non-null.
        return parse(jsonObject.toString(), true);
    }

    /** The value is a JsonPrimitiveValue, the one kind of JsonValue there is. */
    public synchronized void put(String name, JsonValue value) {
        try {
            // A value that is not a JsonPrimitiveValue throws ClassCastException. A NaN or
            // infinite number raises JSONException, rethrown as IllegalArgumentException.
            jsonObject.put(name, ((JsonPrimitiveValue) value).value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void remove(String name) {
        jsonObject.remove(name);
    }

    @Override
    public synchronized String toString() {
        return jsonObject.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares serialized text, so the same entries inserted in another order may be
        // unequal.
        return obj instanceof JsonObjectValue && toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
