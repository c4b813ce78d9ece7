// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package rq;

/** Descriptor utilities: g gives a class's fully qualified name. */
public final class d_2 {
    private d_2() {
    }

    public static String g(qp.g_2 classDescriptor) {
        return classDescriptor.fqName();
    }
}
