package com.ixravel.order.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static standin.AppStart.waitFor;

import android.content.Intent;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.database.AppDatabase;
import com.ixravel.main.MainActivity;
import com.ixravel.payment.PaymentFlowTest;
import com.ixravel.solosdk.api.models.objects.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Path;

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

    /** The screen as the sign-in screens open it. */
    private static OrderTypeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTypeActivity.class);
        // The flag and the "sign_in" extra copy the intent the sign-in screens send, so the screen
        // takes the same path.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("sign_in", true);
        // Only create() runs, so the map callback can run before start and resume.
        ActivityController<OrderTypeActivity> controller = Robolectric.buildActivity(OrderTypeActivity.class, intent).create();
        // Play services hands the screen its map through the callback the screen registered (getMapAsync)
        new MapSetupCallback(controller.get(), 2).onMapReady(HostMap.googleMap());
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static void pickup(OrderTypeActivity screen) {
        tab(screen, "pickup");
    }

    private static void tab(OrderTypeActivity screen, String tag) {
        for (int i = 0; i < screen.tabLayout.getTabCount(); i++) {
            // Tabs are matched by tag, not by position, because the number and order of tabs
            // follow the application's allowed order types: two by default, three once eat-in is
            // allowed.
            if (tag.equals(screen.tabLayout.getTabAt(i).getTag())) {
                screen.tabLayout.getTabAt(i).select();
            }
        }
    }

    @Test
    public void pickupFromAServerStoreOpensTheMenuWithThatStore() throws Exception {
        assertNotNull(start.run(null));
        OrderTypeActivity screen = open();
        // the application allows pickup and delivery: two tabs; the stores arrive and get (hidden) markers
        assertEquals(2, screen.tabLayout.getTabCount());
        // This only waits for the stores to load; the returned intent is ignored.
        AppStart.nextScreen(2000);
        assertTrue(screen.storesAdapter.getItemCount() > 0);
        // The store markers stay hidden until pickup is chosen.
        assertFalse(((Marker) screen.storeMarkers.get(0)).isVisible());
        // the user picks the pickup tab: the store markers show
        pickup(screen);
        assertTrue(((Marker) screen.storeMarkers.get(0)).isVisible());
        // Continue with none tapped takes the first
        Store first = ((StoreSelectionPresenter) screen.menuPresenter).getStore(0, true);
        screen.storesContinue.performClick();

        Intent next = AppStart.nextScreen(3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The chosen store is kept in AppCache as the order's store.
        assertEquals(first.getId(), AppCache.getInstance().getOrderStore().getId());
    }

    /** The screen opened, the device then reporting a fix about 600 m north of Olaya, on the pickup tab. */
    private OrderTypeActivity openAtTheFix() throws Exception {
        OrderTypeActivity screen = open();
        AppStart.nextScreen(2000);
        // The fix is 0.0054° of latitude north of 24.69. At about 111.2 km per degree that is
        // about 600.5 m, which the row shows as "600 m".
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(24.6954);
        fix.setLongitude(46.685);
        // The screen registers for location updates during the wait above; a fix sent earlier
        // would reach no listener.
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) screen.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppStart.nextScreen(2000);
        pickup(screen);
        return screen;
    }

    /** The device reports a fix about 600 m north of Olaya: on the pickup tab the nearest store's row reads its distance in metres. */
    @Test
    public void aStoreAbout600MetresAwayReadsInMetres() throws Exception {
        assertNotNull(start.run(null));
        // as on a new install, no stores are kept yet (the process's database outlives a test; kept ones answer with their distance)
        com.ixravel.database.AppDatabase.getInstance().storeDao().deleteAll();
        // Permission is granted before the screen opens, so the screen asks for location updates.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        OrderTypeActivity screen = openAtTheFix();
        AppStart.idle(300);
        android.view.View olaya = screen.storesRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Olaya", AppStart.text(olaya.findViewById(com.shawarmahouse.androidapp.R.id.name)).trim());
        assertEquals("600 m", AppStart.text(olaya.findViewById(com.shawarmahouse.androidapp.R.id.distance)).trim());
    }

    /** A signed-in customer's two saved addresses, one bookmarked and one previously used, are listed once each. */
    @Test
    public void savedAddressesAreListedOnceEach() throws Exception {
        assertNotNull(start.run(null));
        com.ixravel.order.OrderTypeFragmentFlowTest.signInWithAddress();
        com.ixravel.order.OrderTypeFragmentFlowTest.saveAddress("Home", "Tahlia St", 24.70, 46.68);
        OrderTypeActivity screen = open();
        AppStart.nextScreen(2000);
        // One row in each list; a bookmarked address listed again among the used ones would make
        // the second count 2.
        assertEquals(1, screen.homeAddressesAdapter.getItemCount());
        assertEquals(1, screen.otherAddressesAdapter.getItemCount());
    }

    /** The delivery tab's bookmarked row tapped, then Continue: the area's minimum shows in an alert whose OK goes on; that address is the order's and the menu opens. */
    @Test
    public void aTappedSavedAddressBecomesTheOrdersAddressAfterTheAreasMinimum() throws Exception {
        assertNotNull(start.run(null));
        com.ixravel.order.OrderTypeFragmentFlowTest.signInWithAddress();
        com.ixravel.solosdk.api.models.objects.Address home = com.ixravel.order.OrderTypeFragmentFlowTest.saveAddress("Home", "Tahlia St", 24.70, 46.68);
        OrderTypeActivity screen = open();
        AppStart.nextScreen(2000);
        // the rows show when delivery is chosen (the delivery tab is the first, already selected)
        pickup(screen);
        tab(screen, "deliver");
        AppStart.idle(500);
        screen.homeAddressesRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(company.tap.gosellapi.R.id.container).performClick();
        AppStart.idle(300);
        assertTrue(screen.addressesContinue.isShown());
        screen.addressesContinue.performClick();
        // (?s) lets .* span line breaks; the 30 may appear anywhere after "over", so the
        // currency's formatting does not matter.
        waitFor(() -> AppStart.latestDialogText().matches("(?s).*Delivery to your area is available for orders over .*30.*"));
        // Nothing has started while the alert is up; only its OK goes on.
        assertNull(AppStart.nextScreen(500));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(MainActivity.class.getName(), AppStart.nextScreen(3000).getComponent().getClassName());
        // The tapped address is kept in AppCache as the order's address.
        assertEquals(home.getId(), AppCache.getInstance().getOrderAddress().getId());
    }

    /** A cart item the store's pickup doesn't serve (the menu's "disable-for-pickup") stops Continue: the cart dialog opens instead of the menu. */
    @Test
    public void continueWithAnItemPickupDoesNotServeOpensTheCartDialog() throws Exception {
        // The first item of the first menu is marked disable-for-pickup before the app starts, so
        // the app reads it at launch.
        Path file = AppStart.data(data -> {
            data.getAsJsonArray("menus").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject()
                    .getAsJsonObject("attributes").addProperty("disable-for-pickup", 1);
        });
        assertNotNull(start.run(file));
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        // the menu screen the burger is picked from keeps the menu's items in the app's database
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("menu", true)).setup();
        // The item is looked up under the application's id; Continue's check needs it stored.
        waitFor(() -> AppDatabase.getInstance().menuItemEntityDao().getItemById(AppCache.getInstance().getApplication().getId(), "101") != null);
        OrderTypeActivity screen = open();
        AppStart.nextScreen(2000);
        pickup(screen);
        screen.storesContinue.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("CartDialogFragment") instanceof CartDialogFragment);
        // No screen starts within a second: the menu does not open.
        assertNull(AppStart.nextScreen(1000));
    }

    /** Delivery to where the device is: the store that delivers there has a minimum for the area, which the screen shows (minimum_delivery_for_area). */
    @Test
    @org.robolectric.annotation.Config(shadows = com.ixravel.addresses.AddressesFlowTest.DeviceGeocoder.class)
    public void deliveryToAnAreaWithAMinimumShowsTheMinimum() throws Exception {
        assertNotNull(start.run(null));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        OrderTypeActivity screen = open();
        AppStart.nextScreen(2000);
        android.location.Address line = new android.location.Address(java.util.Locale.US);
        line.setAddressLine(0, "Olaya St, Riyadh");
        line.setLatitude(24.69);
        line.setLongitude(46.685);
        // The geocoder shadow answers with this address for the device's position.
        com.ixravel.addresses.AddressesFlowTest.DeviceGeocoder.found = java.util.Collections.singletonList(line);
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(24.69);
        fix.setLongitude(46.685);
        ((StoreSelectionPresenter) screen.menuPresenter).onLocationChanged(fix);
        // the stores for the fix have loaded (their markers placed) before the user confirms
        AppStart.idle(2000);
        screen.confirmLocation.performClick();
        waitFor(() -> AppStart.latestDialogText().matches("(?s).*Delivery to your area is available for orders over .*30.*"));
        // The order type is already delivery while the minimum's alert is still showing.
        assertEquals(com.ixravel.solosdk.api.models.objects.OrderType.DELIVERY, AppCache.getInstance().getOrderType());
    }

    /** An application that serves dine-in gets its tab; a store picked under it opens the menu as a dine-in order. */
    @Test
    public void dineInTabOpensTheMenuForADineInOrderAtTheStore() throws Exception {
        Path file = AppStart.data(data -> {
            // Adding "eat-in" to the allowed types gives the screen its third tab.
            data.getAsJsonObject("application").getAsJsonObject("attributes").addProperty("allowed-order-types", "pickup,deliver,eat-in");
        });
        assertNotNull(start.run(file));
        OrderTypeActivity screen = open();
        assertEquals(3, screen.tabLayout.getTabCount());
        AppStart.nextScreen(2000);
        tab(screen, "eat-in");
        // No store is tapped: Continue takes the first one, as on the pickup tab.
        screen.storesContinue.performClick();

        assertEquals(MainActivity.class.getName(), AppStart.nextScreen(3000).getComponent().getClassName());
        assertEquals(com.ixravel.solosdk.api.models.objects.OrderType.DINE_IN, AppCache.getInstance().getOrderType());
    }

    /** Delivery to where the device is, which no saved address matches: the current location's card, Continue and the area's
     *  alert's OK open the address dialog; its note and label, CONFIRM: the address is added for the customer, is the order's and the menu opens. */
    @Test
    @org.robolectric.annotation.Config(shadows = com.ixravel.addresses.AddressesFlowTest.DeviceGeocoder.class)
    public void theCurrentLocationIsAddedForTheCustomerThroughTheAddressDialog() throws Exception {
        assertNotNull(start.run(null));
        // Kept stores are cleared so the nearest store is found from this fix.
        AppDatabase.getInstance().storeDao().deleteAll();
        com.ixravel.order.OrderTypeFragmentFlowTest.signInWithAddress();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Address line = new android.location.Address(java.util.Locale.US);
        line.setAddressLine(0, "King Fahd Rd, Riyadh");
        line.setLatitude(24.6954);
        // The same point as the fix in openAtTheFix, so the geocoder answers for where the device
        // is.
        line.setLongitude(46.685);
        com.ixravel.addresses.AddressesFlowTest.DeviceGeocoder.found = java.util.Collections.singletonList(line);
        OrderTypeActivity screen = openAtTheFix();
        tab(screen, "deliver");
        AppStart.idle(500);
        // The card shows because no saved address matches the fix.
        assertTrue(screen.currentLocationContainer.isShown());
        screen.currentLocationContainer.performClick();
        screen.addressesContinue.performClick();
        waitFor(() -> AppStart.latestDialogText().matches("(?s).*Delivery to your area is available for orders over .*30.*"));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("UpdateAddAddressDialogFragment") instanceof UpdateAddAddressDialogFragment);
        android.view.View dialog = screen.getSupportFragmentManager().findFragmentByTag("UpdateAddAddressDialogFragment").getView();
        ((android.widget.TextView) dialog.findViewById(com.shawarmahouse.androidapp.R.id.note)).setText("Gate 2");
        dialog.findViewById(com.shawarmahouse.androidapp.R.id.ivWork).performClick();
        dialog.findViewById(com.shawarmahouse.androidapp.R.id.confirm).performClick();

        assertEquals(MainActivity.class.getName(), AppStart.nextScreen(3000).getComponent().getClassName());
        // The addresses are read back from the backend, not from the app's cache, so the check
        // covers what was actually stored.
        org.json.JSONArray kept = new org.json.JSONObject(((okhttp3.ResponseBody) network.ApiClient.instance.create(api.CustomerApi.class).getCustomerAddresses(app.api.ApiHeaders.instance.getJsonHeaders(),
                app.data.SecurePrefs.getInstance().getCustomer().getId(), "1").execute().body()).string()).getJSONArray("data");
        // The address saved by signInWithAddress plus the one added through the dialog.
        assertEquals(2, kept.length());
        // the one the backend added is the order's
        org.json.JSONObject stored = null;
        for (int i = 0; i < kept.length(); i++) {
            // The added address is matched by id, because the order of the list is not relied on.
            if (kept.getJSONObject(i).getString("id").equals(AppCache.getInstance().getOrderAddress().getId())) stored = kept.getJSONObject(i);
        }
        com.ixravel.solosdk.api.models.objects.Address added = com.ixravel.solosdk.api.models.objects.Address.parseAddress(stored);
        assertEquals("King Fahd Rd, Riyadh", added.getAttributes().getLine1());
        assertEquals("Gate 2", added.getAttributes().getInstructions());
        assertEquals("Work", added.getAttributes().getLabel());
        // CONFIRM also dismisses the dialog.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("UpdateAddAddressDialogFragment"));
    }
}
