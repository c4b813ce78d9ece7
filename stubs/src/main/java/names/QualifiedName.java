// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package names;

import java.util.List;

/** A dotted name held as its segments; the root name has none. */
public final class QualifiedName {
    public final List<String> segments;

    public QualifiedName(List<String> segments) {
        this.segments = segments;
    }

    public boolean isRoot() {
        return segments.isEmpty();
    }

    public QualifiedName parent() {
        // The root's parent is the root here; kotlin-reflect's FqName.parent throws instead.
        return new QualifiedName(segments.subList(0, Math.max(0, segments.size() - 1)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && segments.equals(((QualifiedName) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
