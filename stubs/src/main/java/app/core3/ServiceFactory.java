// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.core3;

import kotlin.jvm.functions.Function0;

/** Makes one of the locator's services, chosen by selector; the SDK's factories aren't held, so making one fails. */
public final class ServiceFactory implements Function0<Object> {
    public final ServiceLocator locator;

    public final int selector;

    public ServiceFactory(ServiceLocator locator, int selector) {
        this.locator = locator;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("service " + selector + " not available");
    }
}
