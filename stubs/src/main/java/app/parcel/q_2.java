// Stand-in for a library-internal class that the first commit names but doesn't hold (Guava's MoreObjects.ToStringHelper value node and ZXing's minimal encoder result, both private there, merged by R8); only the members the project's code calls.
package app.parcel;

import com.google.zxing.qrcode.decoder.Version;

/**
 * Either a node of a toString list (name b, value c, next node d), or the result of a minimal
 * encoding (the encoder, the version and the last edge of the cheapest path).
 */
public final class q_2 {
    public Object b;
    public Object c;
    public Object d;
    public final disk.Editor encoder;
    public final Version version;
    public final oe.e_2 last;

    public q_2() {
        this.encoder = null;
        this.version = null;
        this.last = null;
    }

    public q_2(disk.Editor encoder, Version version, oe.e_2 last) {
        this.encoder = encoder;
        this.version = version;
        this.last = last;
    }
}
