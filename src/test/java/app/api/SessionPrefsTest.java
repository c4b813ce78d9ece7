package app.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.keystore.AndroidKeyStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionPrefsTest {
    static {
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void encryptedLanguageDefaultsToArabicAndIgnoresEmptyValues() {
        Application app = RuntimeEnvironment.getApplication();
        SessionPrefs prefs = new SessionPrefs(app, 0);
        // With nothing stored yet, the language reads as "ar-sa".
        assertEquals("ar-sa", prefs.getLanguage());
        prefs.setLanguage("en-us");
        // An empty value is ignored, so "en-us" stays stored.
        prefs.setLanguage("");
        // a second instance reads the same encrypted file
        assertEquals("en-us", new SessionPrefs(app, 0).getLanguage());
    }
}
