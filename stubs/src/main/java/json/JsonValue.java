// Stand-in for Kochava's JSON model (not served on Maven): a JSON value (json.JsonPrimitiveValue is one).
package json;

public interface JsonValue {
}
