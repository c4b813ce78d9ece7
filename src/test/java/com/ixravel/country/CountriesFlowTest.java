package com.ixravel.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.main.MainActivity;
import com.ixravel.payment.PaymentFlowTest;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.data.AppCache;
import standin.AppStart;

/** The country screen of the main graph (nav_fragment_countries): the grid, the cart confirmation and the reload. */
@RunWith(RobolectricTestRunner.class)
public class CountriesFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        // Clears Application_Key, the cart and the cached menus so the next test starts from the
        // default application.
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** Start -> language -> onboarding -> main, a guest with two burgers in the cart, then the country screen. */
    private CountriesFragment countriesWithCart(MainActivity[] mainOut) throws Exception {
        MainActivity main = start.toMain(null);
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        main.navController.navigate(R.id.nav_fragment_countries);
        AppStart.nextScreen(300);
        // MainActivity is handed back through a one-slot array because the method already returns
        // the fragment.
        mainOut[0] = main;
        // The activity's primary navigation fragment is the nav host; the host's own primary
        // navigation fragment is the current destination, here the countries screen.
        return (CountriesFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks the grid's second country (Bahrain in the app's SupportedCountry.json) and confirms. */
    private static ConfirmConceptSelectionDialog pickBahrain(CountriesFragment countries) throws Exception {
        RecyclerView grid = countries.requireView().findViewById(R.id.countries);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainContainer).performClick();
        countries.requireView().findViewById(R.id.confirm).performClick();
        AppStart.nextScreen(300);
        // This is null if no confirmation was shown, so callers check it or fail on use.
        return (ConfirmConceptSelectionDialog) countries.getChildFragmentManager().findFragmentByTag("ConfirmConceptSelectionDialog");
    }

    /**
     * Polls until done is true or millis of wall-clock time pass. With 8000 ms that is at most
     * about 160 rounds. Each round advances the main looper by 50 ms and sleeps 50 ms so
     * background network calls can finish. On timeout it returns silently, and the asserts that
     * follow fail.
     */
    private static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void switchingCountryWithACartAsksFirstThenReloadsTheAppForIt() throws Exception {
        MainActivity[] main = new MainActivity[1];
        CountriesFragment countries = countriesWithCart(main);
        Bundle[] result = new Bundle[1];
        // Registered before answering, so the result the screen sets as it closes is caught in
        // result[0].
        main[0].getSupportFragmentManager().setFragmentResultListener("fragment_result", main[0], (key, bundle) -> result[0] = bundle);

        ConfirmConceptSelectionDialog confirm = pickBahrain(countries);
        assertNotNull(confirm);
        assertEquals(2, AppCache.getInstance().getCartItemCount());
        confirm.requireView().findViewById(R.id.yes).performClick();

        // the presenter loads the application, sliders and menu from the backend, then the screen closes
        idleUntil(() -> main[0].navController.getCurrentDestination().getId() != R.id.nav_fragment_countries, 8000);
        assertEquals(R.id.nav_menu, main[0].navController.getCurrentDestination().getId());
        assertTrue(result[0].getBoolean(CountriesFragment.ARGS_KEY_FRAGMENT_RELOAD));
        // Switching to the new country empties the cart; both burgers are gone.
        assertEquals(0, AppCache.getInstance().getCartItemCount());
        assertEquals("standin-bh", AppCache.getInstance().prefs.getString("Application_Key", null));
        assertEquals("standin-bh", AppCache.getInstance().getConceptKey());
        assertEquals("com.shawarmahouse.androidapp.bh", AppCache.getInstance().getCountry().applicationId);
        // the new country's menu was fetched and kept under its own key, with its cache time
        assertTrue(AppCache.getInstance().prefs.getString("com_shawarmahouse_androidapp_bh_menu", "").contains("menu-category-items"));
        // The cache time is keyed by the applicationId with dots. The menu pref key uses
        // underscores plus "_menu".
        assertTrue(AppCache.getInstance().getCachedTime("com.shawarmahouse.androidapp.bh") > 0);
    }

    @Test
    public void answeringNoKeepsTheCartAndTheCurrentApplication() throws Exception {
        MainActivity[] main = new MainActivity[1];
        CountriesFragment countries = countriesWithCart(main);
        String key = AppCache.getInstance().prefs.getString("Application_Key", null);

        // "No" only dismisses the confirmation; no load starts.
        pickBahrain(countries).requireView().findViewById(R.id.no).performClick();
        AppStart.nextScreen(500);

        assertEquals(2, AppCache.getInstance().getCartItemCount());
        assertEquals(key, AppCache.getInstance().prefs.getString("Application_Key", null));
        assertEquals(R.id.nav_fragment_countries, main[0].navController.getCurrentDestination().getId());
        // The countries screen stays attached and is not being removed.
        assertFalse(countries.isRemoving());
    }
}
