// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package hq;

/** Receives the elements of an array annotation argument, then a(). */
public interface c0_2 {
    void e(oq.b_2 enumClassId, oq.g_2 entryName);

    void d(tq.f_2 value);

    /** A nested annotation element; null when its arguments are not wanted. */
    b0_2 f(oq.b_2 classId);

    void c(Object value);

    void a();
}
