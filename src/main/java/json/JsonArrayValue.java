package json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps an org.json JSONArray. Readers lock on the wrapper.
 */
public final class JsonArrayValue implements JsonArrayLike {

    public final JSONArray jsonArray;

    public JsonArrayValue(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public static JsonArrayValue empty() {
        return new JsonArrayValue(new JSONArray());
    }

    public synchronized int length() {
        return jsonArray.length();
    }

    /**
     * The element at index, with nested objects and arrays wrapped; null when out of range.
     */
    public synchronized Object get(int index) {
        // For an out-of-range index, opt returns null instead of throwing.
        Object value = jsonArray.opt(index);

        if (value instanceof JSONObject) {
            // The wrapper is new on each call but shares the underlying JSON, so edits through it
            // show here.
            return new JsonObjectValue((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return new JsonArrayValue((JSONArray) value);
        }

        return value;
    }

    public synchronized void add(String value) {
        jsonArray.put(value);
    }

    @Override
    public synchronized String toString() {
        return jsonArray.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares serialized text, so the same elements in a different order are
        // unequal.
        return obj instanceof JsonArrayValue && toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
