// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package hq;

/** Receives the arguments of one annotation (visitAnnotation in app.util4): one call per argument, then a(). */
public interface b0_2 {
    /** A class literal argument. */
    void d(oq.g_2 name, tq.f_2 value);

    /** A constant argument (a primitive, a String or a primitive array). */
    void e(Object value, oq.g_2 name);

    /** An enum entry argument. */
    void f(oq.g_2 name, oq.b_2 enumClassId, oq.g_2 entryName);

    /** A nested annotation argument; null when its arguments are not wanted. */
    b0_2 b(oq.b_2 classId, oq.g_2 name);

    /** An array argument; null when its elements are not wanted. */
    c0_2 c(oq.g_2 name);

    /** No more arguments. */
    void a();
}
