// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package np;

/** A Kotlin standard name; d is the name of kotlin.Unit. */
public final class r_2 {
    public static final r_2 d = new r_2("kotlin.Unit");

    private final String fqName;

    private r_2(String fqName) {
        this.fqName = fqName;
    }

    /** The fully qualified name. */
    public String h() {
        return fqName;
    }
}
