// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package oq;

/** A class id, held as the class's fully qualified name (nested classes joined with dots). */
public final class b_2 {
    private final String fqName;

    private b_2(String fqName) {
        this.fqName = fqName;
    }

    /** The id of a top-level class with the given fully qualified name. */
    public static b_2 l(String fqName) {
        return new b_2(fqName);
    }

    /** The fully qualified name. */
    public String b() {
        return fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
