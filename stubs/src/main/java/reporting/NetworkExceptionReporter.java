// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package reporting;

import kotlin.LazyKt;

import lazy.LazyValue;

/** Lazily made services of the signal collector; the SDK's factories for them aren't held, so reading one fails. */
public final class NetworkExceptionReporter {
    private NetworkExceptionReporter() {
    }

    public static LazyValue<Object> lazyService(Object locator, int selector) {
        return new LazyValue<>(LazyKt.lazy(() -> {
            throw new UnsupportedOperationException("service " + selector + " not available");
        }));
    }
}
