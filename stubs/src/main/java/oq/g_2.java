// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package oq;

/** A simple name (of an annotation argument or enum entry). */
public final class g_2 {
    public final String name;

    private g_2(String name) {
        this.name = name;
    }

    /** The name of an identifier. */
    public static g_2 e(String name) {
        return new g_2(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).name.equals(name);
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
