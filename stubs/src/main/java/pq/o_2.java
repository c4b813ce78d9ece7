// Stand-in for a library-internal class that the first commit names but doesn't hold (protobuf-lite internals, renamed: an extendable message); only the members the project's code calls.
package pq;

/** A message with extensions; a holds their values. */
public class o_2 {
    public final k_2 a;

    public o_2(k_2 a) {
        this.a = a;
    }
}
