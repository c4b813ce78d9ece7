package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Store;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.PriceFormatter;
import stubs.keystore.AndroidKeyStoreStandIn;
import translation.TranslationHelper;

/**
 * The cache every screen reads: prices by the concept's decimals, translations, the chosen store;
 * and the signed-in customer, whom signing out forgets with the password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLayerTest {
    private Context context;
    private AppCache cache;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // PriceFormatter and TranslationHelper are called statically below, so the cache they read
        // must be the shared instance.
        AppCache.instance = cache = new AppCache(context);
        AppHelper.instance = new AppHelper(context);
        // English is chosen so the lookup picks the "en_US" text of a translation.
        AppHelper.instance.saveLanguageSetting("en");
    }

    @Test
    public void pricesShowTheConceptsDecimalsOnlyForFractions() {
        Concept concept = new Concept();
        concept.setDecimalPlaces(2);
        cache.setConcept(concept);

        // With 2 decimal places, a fraction is padded ("12.50") while a whole amount shows no
        // decimals at all ("12").
        assertEquals("12.50", PriceFormatter.formatPrice(12.5));
        assertEquals("12", PriceFormatter.formatPrice(12.0));
        // The delta is 0.0, so 12.345 must come out as exactly 12.35.
        assertEquals(12.35, PriceFormatter.roundAmount(12.345), 0.0);
    }

    @Test
    public void aMissingTranslationFallsBackToTheKeyOrTheDefault() throws Exception {
        // commit writes synchronously, so the translations are stored before the first lookup.
        cache.prefs.edit().putString("Translations",
                "{\"checkout\":{\"en_US\":\"Checkout\",\"fr\":\"Payer\",\"ar_SA\":\"الدفع\"}}").commit();
        TextView view = new TextView(context);

        TranslationHelper.setTranslatedText("checkout", view);
        assertEquals("Checkout", view.getText().toString());
        // Lookup order: the current language's text, else the default passed in, else the key
        // itself.
        TranslationHelper.setTranslatedText("no_such_key", view);
        assertEquals("no_such_key", view.getText().toString());
        TranslationHelper.setTranslatedText("no_such_key", "Pay now", view);
        assertEquals("Pay now", view.getText().toString());
    }

    @Test
    public void theChosenStoreIsKeptAndReadBack() throws Exception {
        cache.setOrderStore(Store.parseStore(new JSONObject("{\"id\":\"42\",\"attributes\":{}}")));

        assertEquals("42", AppCache.getStoreId());
        // A fresh AppCache on the same context still returns store 42, so the choice is persisted,
        // not only held in memory.
        assertEquals("42", new AppCache(context).getOrderStore().getId());
    }

    @Test
    public void signingOutForgetsTheCustomerAndThePassword() {
        // The keystore replacement must be in place before SecurePrefs.init.
        AndroidKeyStoreStandIn.install();
        SecurePrefs.init(context);
        SecurePrefs prefs = SecurePrefs.getInstance();
        prefs.setCustomer(new Customer());
        prefs.setPassword("secret");
        assertTrue(prefs.hasCustomer());

        // A null customer is the sign-out. It must also remove the stored "password" entry, not
        // only the customer.
        prefs.setCustomer(null);

        assertFalse(prefs.hasCustomer());
        assertFalse(prefs.prefs.contains("password"));
    }

    /** The singletons set here hold a plain Application; later tests start the app's own. */
    @After
    public void clearSingletons() {
        AppCache.instance = null;
        AppHelper.instance = null;
    }
}
