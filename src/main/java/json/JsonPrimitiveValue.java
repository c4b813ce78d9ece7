package json;

/**
 * Wraps a single JSON value (string, number, boolean).
 */
public final class JsonPrimitiveValue implements JsonElement {

    public final Object value;

    public JsonPrimitiveValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Uses equals, so Integer 1 and Long 1 count as different values.
        return obj instanceof JsonPrimitiveValue && (value == null ? ((JsonPrimitiveValue) obj).value == null : value.equals(((JsonPrimitiveValue) obj).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // A null value prints as the text "null".
        return String.valueOf(value);
    }
}
