package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

import app.api.SessionPrefs;
import stubs.keystore.AndroidKeyStoreStandIn;

/** The language a user picks: saved, applied to the app's locale, and read back as a tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppHelperLanguageTest {
    private Context context;
    private AppHelper helper;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The keystore replacement is installed before SessionPrefs and AppHelper are constructed.
        AndroidKeyStoreStandIn.install();
        SessionPrefs.instance = new SessionPrefs(context, 0);
        // AppHelper.instance and the local helper are one object, so getInstance() below reads the
        // same state.
        AppHelper.instance = helper = new AppHelper(context);
    }

    @Test
    public void choosingArabicTurnsTheAppArabic() {
        // applyLanguage takes an Activity here and the application context in the next test; both
        // are accepted.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The short code "ar" is read back as the tag "ar-sa" from both the helper and
        // SessionPrefs, while the default Locale gets plain "ar".
        helper.saveLanguageSetting("ar");
        helper.applyLanguage(activity);

        assertTrue(AppHelper.getInstance().isArabic());
        assertEquals("ar-sa", helper.getStoredLanguageTag());
        assertEquals("ar-sa", SessionPrefs.getInstance().getLanguage());
        assertEquals("ar", Locale.getDefault().getLanguage());
    }

    @Test
    public void anUnsupportedLanguageIsAppliedAsEnglish() {
        // "de" is not supported, so the stored tag falls back to "en-us" and only isEnglish holds.
        helper.saveLanguageSetting("de");
        helper.applyLanguage(context);

        assertEquals("en-us", helper.getStoredLanguageTag());
        assertEquals("en-us", SessionPrefs.getInstance().getLanguage());
        assertTrue(helper.isEnglish());
        assertFalse(helper.isFrench());
    }

    /** The singletons set here hold a plain Application; later tests start the app's own. */
    @After
    public void clearSingletons() {
        SessionPrefs.instance = null;
        AppHelper.instance = null;
    }
}
