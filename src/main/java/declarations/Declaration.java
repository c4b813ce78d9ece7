package declarations;

/**
 * Marker for declarations (classes, functions, parameters); the declaration kinds extend it.
 */
public interface Declaration {
}
