package declarations;

/**
 * Marker for elements that can carry annotations; the declaration kinds extend it.
 */
public interface Annotatable {
}
