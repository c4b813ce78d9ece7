package app.api;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The text an error callback shows: the server's "detail" from its error body ({"error": {"detail": ..}} or
 * {"error": [{"detail": ..}, ..]}, or that "error" value itself), else the fallback, else the given text.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String build(String text, Object error, String fallback) {
        Object value = error;
        if (value instanceof JSONObject && ((JSONObject) value).has("error")) {
            value = ((JSONObject) value).opt("error");
        }
        if (value instanceof JSONArray) {
            // Only the first element is checked; an empty array gives null and falls through.
            value = ((JSONArray) value).optJSONObject(0);
        }
        if (value instanceof JSONObject && ((JSONObject) value).has("detail")) {
            return ((JSONObject) value).optString("detail");
        }
        // An error without a detail also ends here: {"error": "x"} gives the fallback, or text
        // when fallback is null.
        return fallback != null ? fallback : text;
    }
}
