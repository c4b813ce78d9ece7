// Stand-in for a library-internal class that the first commit names but doesn't hold (ShipBook's
// inner log, io.shipbook, not served on Maven); only the members the project's code calls.
package callbacks;

import android.util.Log;

public final class CartClearCallback {
    private CartClearCallback() {
    }

    /** Writes message under tag to the Android debug log. */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
