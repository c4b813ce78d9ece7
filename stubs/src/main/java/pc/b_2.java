// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics internals, renamed: the custom keys map); only the members the project's code calls.
package pc;

import java.util.HashMap;
import java.util.Map;

/** Custom keys, each value at most b characters. */
public class b_2 {
    public final int b;
    public final Map<String, String> a = new HashMap<>();

    public b_2(int b) {
        this.b = b;
    }
}
