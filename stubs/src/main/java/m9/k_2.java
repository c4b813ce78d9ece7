// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, renamed: a listener transport); only the members the project's code calls.
package m9;

import android.os.Binder;

/** The binder a location listener is registered through; d is the registration's editor. */
public class k_2 extends Binder {
    public final disk.Editor d;

    public k_2(disk.Editor d) {
        this.d = d;
    }
}
