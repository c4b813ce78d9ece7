package com.ixravel.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static standin.AppStart.waitFor;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.main.MainActivity;
import com.ixravel.payment.PaymentFlowTest;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.AppCache;
import standin.AppStart;

/**
 * The dialog version of the countries screen. Nothing in the app opens it; it is shown here over
 * MainActivity, where the countries screen is reached.
 */
@RunWith(RobolectricTestRunner.class)
public class CountriesDialogFlowTest {
    private final AppStart start = new AppStart();
    private SupportedCountry confirmed;
    /**
     * A Boolean rather than a boolean, so that null means onConfirm has not been called yet. The
     * first test relies on that before the "yes" tap.
     */
    private Boolean restart;
    private boolean loading;

    @After
    public void stop() {
        // Prefs are cleared after each test so that the Application_Key and cart written by one
        // test don't carry into the next.
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    private CountriesDialogFragment showDialog() throws Exception {
        MainActivity main = start.toMain(null);
        CountriesDialogFragment dialog = CountriesDialogFragment.newInstance(new CountriesDialogFragment.OnAction() {
            @Override public void onClose() { }
            @Override public void showLoading() { loading = true; }
            @Override public void onConfirm(SupportedCountry selectedCountry, boolean onRestart) {
                confirmed = selectedCountry;
                restart = onRestart;
            }
        }, 540);
        dialog.show(main.getSupportFragmentManager(), "countries");
        // Lets the dialog attach and lay out its grid before requireView() and findViewById run.
        AppStart.nextScreen(300);
        return dialog;
    }

    @Test
    public void aNewCountryWithACartIsConfirmedThenTheAppReloadsForIt() throws Exception {
        CountriesDialogFragment dialog = showDialog();
        // The cart is filled after the dialog is up. Switching country with items in the cart goes
        // through ConfirmConceptSelectionDialog before any reload.
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        RecyclerView grid = dialog.requireView().findViewById(R.id.countries);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Position 1 is the second country, the one whose applicationId ends in ".bh" (checked
        // below).
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainContainer).performClick();
        dialog.requireView().findViewById(R.id.confirm).performClick();
        AppStart.nextScreen(300);

        ConfirmConceptSelectionDialog confirm = (ConfirmConceptSelectionDialog) dialog.getChildFragmentManager().findFragmentByTag("ConfirmConceptSelectionDialog");
        assertNotNull(confirm);
        // Nothing is reported to onConfirm until the confirmation is answered.
        assertNull(restart);
        confirm.requireView().findViewById(R.id.yes).performClick();

        // the presenter loads the new application from the backend, then the dialog reports a restart
        waitFor(() -> Boolean.TRUE.equals(restart));
        assertTrue(loading);
        assertEquals("com.shawarmahouse.androidapp.bh", confirmed.applicationId);
        assertEquals("standin-bh", AppCache.getInstance().prefs.getString("Application_Key", null));
        assertEquals("standin-bh", AppCache.getInstance().getConceptKey());
    }

    @Test
    public void confirmingTheCurrentCountryOnlyClosesTheDialog() throws Exception {
        CountriesDialogFragment dialog = showDialog();
        String key = AppCache.getInstance().prefs.getString("Application_Key", null);
        SupportedCountry current = AppCache.getInstance().getCountry();

        // No row is tapped, so the confirmed country is the current one. onConfirm gets restart
        // false and nothing is loaded.
        dialog.requireView().findViewById(R.id.confirm).performClick();
        AppStart.nextScreen(300);

        assertEquals(Boolean.FALSE, restart);
        assertEquals(current.applicationId, confirmed.applicationId);
        assertFalse(loading);
        assertEquals(key, AppCache.getInstance().prefs.getString("Application_Key", null));
        // getDialog() is null once the dialog has been dismissed.
        assertNull(dialog.getDialog());
    }
}
