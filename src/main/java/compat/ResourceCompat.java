package compat;

/**
 * The lock object that the resource-colour lookups read before calling ContextCompat.getColor.
 */
public final class ResourceCompat {
    /**
     * Callers synchronize on this one shared instance, so it must never be replaced.
     */
    public static final Object lock = new Object();

    private ResourceCompat() {
    }
}
