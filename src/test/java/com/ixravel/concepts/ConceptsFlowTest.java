package com.ixravel.concepts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.concepts.views.ConceptsActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.payment.PaymentFlowTest;
import com.ixravel.splash.SplashActivity;
import com.shawarmahouse.androidapp.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.data.AppCache;
import standin.AppStart;
import standin.Server;

/** The concepts screen (nav_main's nav_brands): the list from the app's concepts, Save and the restart for the chosen concept. */
@RunWith(RobolectricTestRunner.class)
public class ConceptsFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        // The concept key saved by the test is kept in these prefs; clearing them keeps it out of
        // later tests.
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** Start -> language -> onboarding -> main, a guest with two burgers in the cart, then nav_brands (the concepts screen). */
    private ConceptsActivity conceptsWithCart() throws Exception {
        MainActivity main = start.toMain(null);
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        main.navController.navigate(R.id.nav_brands);
        Intent open = AppStart.nextScreen(1000);
        assertEquals(ConceptsActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(ConceptsActivity.class, open).setup().get();
    }

    /** The stand-in backend's data (its in-memory store). */
    private JsonObject backendData() throws Exception {
        // Reads the backend's private data field by reflection; renaming that field in Server
        // breaks this lookup.
        Field data = Server.class.getDeclaredField("data");
        data.setAccessible(true);
        return (JsonObject) data.get(start.server);
    }

    @Test
    public void savingAnotherConceptClearsTheCartAndRestartsTheAppForIt() throws Exception {
        ConceptsActivity concepts = conceptsWithCart();

        // both concepts listed; none saved yet, so none selected and Save disabled until one is chosen
        RecyclerView list = concepts.findViewById(R.id.stores);
        assertEquals(2, list.getAdapter().getItemCount());
        // -1: no row selected.
        assertEquals(-1, concepts.adapter.selectedPosition);
        assertFalse(concepts.findViewById(R.id.save).isEnabled());
        // Row 1 is the second concept.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        assertTrue(concepts.findViewById(R.id.save).isEnabled());

        // while the backend lacks that concept: the error is shown, nothing restarts, the cart stays
        JsonObject backend = backendData();
        // The removed concepts are kept so they can be put back below.
        JsonElement others = backend.remove("concepts");
        concepts.findViewById(R.id.save).performClick();
        // null: no screen was started within the 2 seconds.
        assertNull(AppStart.nextScreen(2000));
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast());
        assertEquals(2, AppCache.getInstance().getCartItemCount());
        // Nothing was saved, so the concept key is still empty.
        assertEquals("", AppCache.getInstance().getConceptKey());
        // The row chosen above stays selected, so Save is pressed again with the concepts back.
        backend.add("concepts", others);
        concepts.findViewById(R.id.save).performClick();

        // the backend's concept is fetched and kept, the cart emptied, and the app restarts at the splash
        Intent restart = AppStart.nextScreen(8000);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The splash is told the restart comes from a concept change.
        assertTrue(restart.getBooleanExtra("concepts", false));
        assertEquals(0, AppCache.getInstance().getCartItemCount());
        // The key of the concept the backend returned.
        assertEquals("standin-bh", AppCache.getInstance().getConceptKey());
        assertEquals("BH", AppCache.getInstance().getConcept().getCountry());
    }
}
