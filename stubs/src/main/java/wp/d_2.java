// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package wp;

/** Class ids of Java classes. */
public final class d_2 {
    private d_2() {
    }

    /** The id of the class: its binary name with nested classes joined by dots. */
    public static oq.b_2 a(Class<?> klass) {
        // Primitive and array classes are not rejected here, unlike kotlin-reflect, which throws
        // for them.
        return oq.b_2.l(klass.getName().replace('$', '.'));
    }
}
