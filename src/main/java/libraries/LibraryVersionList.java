/*
 * Describes library versions as one space-separated string: a fixed part joined once at
 * construction, then, on each describe() call, the versions the shared registry holds at that
 * moment.
 */
package libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String description;

    public final LibraryRegistry registry;

    /**
     * The raw Set must contain only LibraryVersion objects, or join throws ClassCastException.
     */
    public LibraryVersionList(Set versions, LibraryRegistry registry) {
        description = join(versions);
        this.registry = registry;
    }

    public static String join(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryVersion> i = versions.iterator(); i.hasNext(); ) {
            LibraryVersion lv = i.next();
            sb.append(lv.libraryName);
            sb.append('/');
            sb.append(lv.version);

            // Spaces go only between entries, so {a/1, b/2} gives "a/1 b/2" in iterator order and
            // an empty set gives the empty string.
            if (i.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    /**
     * Describes the versions of the given libraries and of the registered ones. Uses a
     * space-separated format: <code>"library/version library/version library/version"</code>
     */
    public String describe() {
        Set<LibraryVersion> libraries;
        synchronized (this.registry.libraries) {
            libraries = Collections.unmodifiableSet(this.registry.libraries);
        }
        if (libraries.isEmpty()) {
            return this.description;
        }

        StringBuilder description = new StringBuilder(this.description);
        description.append(' ');
        Set<LibraryVersion> registered;
        // The registry part is joined inside the lock because unmodifiableSet wraps the live set
        // rather than copying it.
        synchronized (this.registry.libraries) {
            registered = Collections.unmodifiableSet(this.registry.libraries);
            description.append(join(registered));
        }
        return description.toString();
    }
}
