package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.keystore.AndroidKeyStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiHeadersTest {
    static {
        // Runs in a static block, so it is in place before any test builds SessionPrefs.
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void everyRequestNamesTheAppAndSendsTheTokenOnlyOnceSignedIn() {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh instance per test, so no token from another test can leak in.
        SessionPrefs.instance = new SessionPrefs(app, 0);
        ApiHeaders headers = new ApiHeaders(app);
        HashMap json = headers.getJsonHeaders();
        assertEquals("YCRTJ1IQ2RAIRHs2", json.get("Solo-App"));
        assertEquals("application/json", json.get("Content-Type"));
        // With no token yet, the JSON headers carry no Authorization.
        assertFalse(json.containsKey("Authorization"));
        SessionPrefs.instance.setToken("t0k");
        assertEquals("Bearer t0k", headers.getAuthHeaders().get("Authorization"));
    }

    /** The singletons set here hold a plain Application; later tests start the app's own. */
    @After
    public void clearSingletons() {
        SessionPrefs.instance = null;
    }
}
