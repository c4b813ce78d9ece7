// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing QR code encoder internals, package-private there: the minimal encoder's version size); only the members the project's code calls.
package oe;

public enum g_2 {
    SMALL,
    MEDIUM,
    LARGE
}
