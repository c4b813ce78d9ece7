// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.dispatch;

import kotlin.jvm.functions.Function0;

/** The SDK's source for this string signal isn't held, so asking for it fails. */
public final class StringSupplier implements Function0<Object> {
    public static final StringSupplier INSTANCE = new StringSupplier();

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("string signal source not available");
    }
}
