package libraries;

import java.util.HashSet;
import java.util.Set;

/** Holds the registered library versions. */
public final class LibraryRegistry {

    /**
     * Volatile, so an instance assigned on one thread is seen by others.
     */
    public static volatile LibraryRegistry instance;

    /**
     * Readers synchronize on this set itself.
     */
    public final Set<LibraryVersion> libraries;

    // Every mode starts with an empty set.
    public LibraryRegistry(int mode) {
        this(new HashSet<>());
    }

    public LibraryRegistry(HashSet<LibraryVersion> libraries) {
        this.libraries = libraries;
    }
}
