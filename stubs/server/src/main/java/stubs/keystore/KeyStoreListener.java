// Test-run listener (surefire's "listener" property): installs the AndroidKeyStore stand-in before the first test,
// so that the application, created before a test class is loaded, finds it.
package stubs.keystore;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public final class KeyStoreListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        AndroidKeyStoreStandIn.install();
    }
}
