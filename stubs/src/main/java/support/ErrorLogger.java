// Stand-in for a library-internal class that the first commit names but doesn't hold (ZXing's Data Matrix encoder internals, not public in zxing core); only the members the project's code calls.
package support;

/** The look-ahead that picks the encodation for the rest of a message. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** This stand-in does no look-ahead: it keeps the current mode, which can encode every character. */
    public static int lookAheadTest(int startPosition, int currentMode, String message) {
        return currentMode;
    }
}
