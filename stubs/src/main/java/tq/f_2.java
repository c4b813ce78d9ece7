// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package tq;

/** A class literal value: the class id and how many array dimensions wrap it. */
public final class f_2 {
    public final oq.b_2 classId;
    public final int arrayNestedness;

    public f_2(oq.b_2 classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }
}
