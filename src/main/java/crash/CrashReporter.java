package crash;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash guard for click handlers: an object whose handler once threw is marked as crashing, and its
 * later clicks are skipped.
 */
public final class CrashReporter {
    /**
     * Weak keys let marked objects still be collected; the map is synchronized because marks and
     * checks can come from different threads. Keys match by equals.
     */
    private static final Set<Object> crashing = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<Object, Boolean>()));

    private CrashReporter() {
    }

    public static boolean isCrashing(Object obj) {
        return crashing.contains(obj);
    }

    public static void recordError(Object obj, Throwable th) {
        // Only the object is marked; th is not kept.
        crashing.add(obj);
    }
}
