// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package hq;

/** Receives the annotations of a class (visitAnnotations in app.util4), then a(). */
public interface d0_2 {
    /** One annotation; null when its arguments are not wanted. */
    b0_2 b(oq.b_2 classId, vp.a_2 source);

    void a();
}
