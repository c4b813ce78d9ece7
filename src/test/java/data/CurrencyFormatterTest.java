package data;

import static org.junit.Assert.assertEquals;

import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.CurrencyFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.AppCache;
import app.data.AppHelper;

/**
 * The cart's discount line: with two decimals asked for, a non-zero amount shows cents whatever
 * the concept's decimal places, and zero shows none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CurrencyFormatterTest {

    @Test
    public void twoDecimalsOnlyForANonZeroAmount() {
        AppCache.instance = new AppCache(RuntimeEnvironment.getApplication());
        AppHelper.instance = new AppHelper(RuntimeEnvironment.getApplication());
        AppHelper.instance.saveLanguageSetting("en");
        Concept concept = new Concept();
        concept.setDecimalPlaces(0);
        concept.setCurrencyCode("SAR");
        concept.setCurrencyFormat(CurrencyFormat.amountCurrencyCode);
        AppCache.instance.setConcept(concept);

        assertEquals("12.50SAR", CurrencyFormatter.formatPrice(12.5, true, true).toString());
        assertEquals("0SAR", CurrencyFormatter.formatPrice(0, true, true).toString());
        assertEquals("12SAR", CurrencyFormatter.formatPrice(12.5, true, false).toString());
    }
}
