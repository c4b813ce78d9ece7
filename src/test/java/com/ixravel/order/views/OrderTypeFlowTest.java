package com.ixravel.order.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.AppCache;
import app.delivery.StoreSelectionPresenter;
import standin.AppStart;

/** Order type from the app's start: VerifiedActivity (and the sign-in screens) open OrderTypeActivity this way. */
@RunWith(RobolectricTestRunner.class)
public class OrderTypeFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void pickupFromAServerStoreOpensTheMenuWithThatStore() throws Exception {
        assertNotNull(start.run(null));
        // pickup kept from an earlier choice (AppCache keeps the order type): the screen opens on its tab, before
        // the store list arrives (once stores are listed, picking the tab opens the panel, which moves the map that
        // Play services does not hand out on this host)
        AppCache.getInstance().setOrderType(OrderType.PICKUP);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTypeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("sign_in", true);
        OrderTypeActivity screen = Robolectric.buildActivity(OrderTypeActivity.class, intent).setup().get();
        // the application allows pickup and delivery: two tabs, and the kept type's tab is selected
        assertEquals(2, screen.tabLayout.getTabCount());
        assertEquals("pickup", screen.tabLayout.getTabAt(screen.tabLayout.getSelectedTabPosition()).getTag());
        AppStart.nextScreen(2000);
        // the pickup stores of the server's list; Continue with none tapped takes the first
        assertTrue(screen.storesAdapter.getItemCount() > 0);
        Store first = ((StoreSelectionPresenter) screen.menuPresenter).getStore(0, true);
        screen.storesContinue.performClick();

        Intent next = AppStart.nextScreen(3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.getId(), AppCache.getInstance().getOrderStore().getId());
    }
}
