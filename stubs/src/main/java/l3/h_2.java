// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8 into disk.Editor); only the members the project's code calls.
package l3;

/** Binds an owner to one of its behaviours (kind). */
public class h_2 {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
