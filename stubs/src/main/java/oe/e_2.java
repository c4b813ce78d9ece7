// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing QR code encoder internals, package-private there: an edge of the minimal encoder's graph); only the members the project's code calls.
package oe;

import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

/**
 * An edge: mode a, starting at fromPosition, in encoder c, covering d characters, after
 * previous; f is the total bit size of the path that ends with it.
 */
public final class e_2 {
    public final Mode a;
    public final int fromPosition;
    public final int c;
    public final int d;
    public final e_2 previous;
    public final int f;

    public e_2(disk.Editor owner, Mode mode, int fromPosition, int charsetEncoderIndex, int characterLength, e_2 previous, Version version) {
        this.a = mode;
        this.fromPosition = fromPosition;
        this.c = mode == Mode.BYTE || previous == null ? charsetEncoderIndex : previous.c;
        this.d = characterLength;
        this.previous = previous;
        int size = previous != null ? previous.f : 0;
        boolean needECI = mode == Mode.BYTE
                && (previous == null && this.c != 0 || previous != null && this.c != previous.c);
        // A new segment (first edge, other mode, or charset switch) costs its mode and count bits.
        if (previous == null || mode != previous.a || needECI) {
            size += 4 + mode.getCharacterCountBits(version);
        }
        if (mode == Mode.KANJI) {
            size += 13;
        } else if (mode == Mode.ALPHANUMERIC) {
            size += characterLength == 1 ? 6 : 11;
        } else if (mode == Mode.NUMERIC) {
            size += characterLength == 1 ? 4 : characterLength == 2 ? 7 : 10;
        } else if (mode == Mode.BYTE) {
            String text = (String) owner.target;
            ECIEncoderSet encoders = (ECIEncoderSet) owner.state;
            size += 8 * encoders.encode(text.substring(fromPosition, fromPosition + characterLength), charsetEncoderIndex).length;
            if (needECI) {
                size += 4 + 8;
            }
        }
        this.f = size;
    }
}
