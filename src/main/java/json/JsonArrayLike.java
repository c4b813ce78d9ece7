package json;

/**
 * A JSON array wrapper.
 */
public interface JsonArrayLike {
}
