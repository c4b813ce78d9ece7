package json;

/**
 * A JSON object wrapper.
 */
public interface JsonObjectLike {
}
