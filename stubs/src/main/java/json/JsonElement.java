// Stand-in for Kochava's JSON model (not served on Maven): a JSON value as the tracker's setters take it (json.JsonPrimitiveValue is one).
package json;

public interface JsonElement extends JsonValue {
}
