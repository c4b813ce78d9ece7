// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package inttags;

/** The companion of one value class; mode tells which. */
public final class IntValueTag {
    public final int mode;

    public IntValueTag(int mode, int unused) {
        this.mode = mode;
    }
}
