package qrcode.encode;

/**
 * An immutable pair of byte arrays.
 */
public final class BytePair {
    public final byte[] first, second;

    /**
     * Keeps both array references as given, so later writes to either array show through.
     */
    public BytePair(final byte[] first, final byte[] second) {
        this.first = first;
        this.second = second;
    }
}
