// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing QR code encoder internals, package-private there: the encoder's character tables); only the members the project's code calls.
package oe;

import java.nio.charset.Charset;

public final class c_2 {
    /** The alphanumeric code of each character below '`', -1 for characters without one. */
    public static final int[] a = new int[96];

    static {
        String alphanumeric = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
        for (int i = 0; i < a.length; i++) {
            a[i] = alphanumeric.indexOf((char) i);
        }
    }

    private c_2() {
    }

    /** Whether the text is made only of two-byte Shift_JIS characters (Kanji mode). */
    public static boolean c(String content) {
        byte[] bytes = content.getBytes(Charset.forName("Shift_JIS"));
        int length = bytes.length;
        if (length % 2 != 0) {
            return false;
        }
        for (int i = 0; i < length; i += 2) {
            int byte1 = bytes[i] & 0xFF;
            if ((byte1 < 0x81 || byte1 > 0x9F) && (byte1 < 0xE0 || byte1 > 0xEB)) {
                return false;
            }
        }
        return true;
    }
}
