package naming;

/**
 * A dot-separated qualified name (package and class), compared by its text.
 */
public final class QualifiedName {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another QualifiedName with the same text, compared case-sensitively.
        // hashCode uses the same text, so the two agree, and a null name makes both throw.
        return other instanceof QualifiedName && name.equals(((QualifiedName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
