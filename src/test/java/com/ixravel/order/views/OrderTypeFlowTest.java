package com.ixravel.order.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.maps.model.Marker;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.data.AppCache;
import app.delivery.StoreSelectionPresenter;
import standin.AppStart;
import standin.HostMap;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTypeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("sign_in", true);
        ActivityController<OrderTypeActivity> controller = Robolectric.buildActivity(OrderTypeActivity.class, intent).create();
        // Play services hands the screen its map through the callback the screen registered (getMapAsync)
        new MapSetupCallback(controller.get(), 2).onMapReady(HostMap.googleMap());
        OrderTypeActivity screen = controller.start().postCreate(null).resume().visible().get();
        // the application allows pickup and delivery: two tabs; the stores arrive and get (hidden) markers
        assertEquals(2, screen.tabLayout.getTabCount());
        AppStart.nextScreen(2000);
        assertTrue(screen.storesAdapter.getItemCount() > 0);
        assertFalse(((Marker) screen.storeMarkers.get(0)).isVisible());
        // the user picks the pickup tab: the store markers show
        for (int i = 0; i < screen.tabLayout.getTabCount(); i++) {
            if ("pickup".equals(screen.tabLayout.getTabAt(i).getTag())) {
                screen.tabLayout.getTabAt(i).select();
            }
        }
        assertTrue(((Marker) screen.storeMarkers.get(0)).isVisible());
        // Continue with none tapped takes the first
        Store first = ((StoreSelectionPresenter) screen.menuPresenter).getStore(0, true);
        screen.storesContinue.performClick();

        Intent next = AppStart.nextScreen(3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.getId(), AppCache.getInstance().getOrderStore().getId());
    }
}
