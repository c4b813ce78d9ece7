// Stand-in for a library-internal class that the first commit names but doesn't hold (protobuf-lite internals, renamed: an extension descriptor); only the members the project's code calls.
package pq;

import com.google.crypto.tink.shaded.protobuf.WireFormat;

/** An extension: number b, field type c, whether it is repeated (d) and packed (e). */
public final class p_2 implements Comparable<p_2> {
    public final int b;
    public final WireFormat.FieldType c;
    public final boolean d;
    public final boolean e;

    public p_2(int b, WireFormat.FieldType c, boolean d, boolean e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** The Java type of the field's values. */
    public WireFormat.JavaType a() {
        return c.getJavaType();
    }

    @Override
    public int compareTo(p_2 other) {
        return Integer.compare(b, other.b);
    }
}
