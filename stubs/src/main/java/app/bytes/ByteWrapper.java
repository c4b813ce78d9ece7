// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, an obfuscated immutable byte string); only the members the project's code calls.
package app.bytes;

import java.util.Arrays;

public final class ByteWrapper {
    private final byte[] bytes;

    private ByteWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies the first length bytes of bytes. */
    public static ByteWrapper copyFrom(byte[] bytes, int length) {
        return new ByteWrapper(Arrays.copyOf(bytes, length));
    }

    /** A copy of the held bytes. */
    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
