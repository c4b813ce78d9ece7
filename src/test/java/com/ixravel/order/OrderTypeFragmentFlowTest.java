package com.ixravel.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.AppStart.idle;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppStart.waitFor;

import android.location.Location;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.auth.views.ForgotPasswordActivity;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Locale;
import api.CustomerApi;
import app.api.ApiHeaders;
import app.data.SecurePrefs;
import network.ApiClient;
import standin.Server;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.AppCache;
import app.delivery.StoreSelectionPresenter;
import standin.AppStart;

/** The order-type screen (nav_order_type) in the navigation screen, as the menu's order-type action opens it (MenuFragmentLambda kind 2). */
@RunWith(RobolectricTestRunner.class)
public class OrderTypeFragmentFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        // The saved customer and order choice are cleared so the next test starts signed out.
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /**
     * Set only by open(); the static helpers that call opened() leave it unchanged.
     */
    private NavigationActivity navigation;

    /** Opens nav_order_type in NavigationActivity as the menu's order-type action does; returns the screen. */
    private OrderTypeFragment open(MainActivity main) throws Exception {
        OrderTypeFragment screen = opened(main);
        navigation = (NavigationActivity) screen.requireActivity();
        return screen;
    }

    /**
     * Static so other flow tests can reach this screen. The extras are the ones the menu's
     * order-type action puts.
     */
    private static OrderTypeFragment opened(MainActivity main) throws Exception {
        Intent intent = new Intent(main, NavigationActivity.class);
        intent.putExtra("navigation", R.id.nav_order_type);
        intent.putExtra("fromCart", false);
        intent.putExtra("checkout", false);
        intent.putExtra("storeId", "");
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        // Gives the order types time to load before the screen is read.
        idle(3000);
        // The activity's primary navigation fragment is the nav host; the host's primary
        // navigation fragment is the current destination.
        return (OrderTypeFragment) navigation.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The stand-in's data with no minimum for delivery from the first store (its area's minimum would stop the choice). */
    public static Path noDeliveryMinimum() throws Exception {
        // A delivery minimum of 0 keeps the cart from being refused for delivery at this store.
        return AppStart.data(data -> data.getAsJsonArray("locations").get(0).getAsJsonObject()
                .getAsJsonObject("attributes").addProperty("minimum-order-amount-delivery", 0.0));
    }

    /** After the start: two burgers in the cart, Ann signed in with her bookmarked Home (Tahlia St) beside her first address, the order-type screen's delivery tile tapped; returns the screen. */
    public static OrderTypeFragment deliveryTile(MainActivity main) throws Exception {
        // two burgers in the cart; the guest logs out and Ann signs in
        com.ixravel.payment.PaymentFlowTest.guestWithTwoBurgersForPickup();
        // Clearing the customer signs the guest out and leaves the cart in place.
        SecurePrefs.getInstance().setCustomer(null);
        signInWithAddress();
        // This labelled address fills the bookmarked list. The unlabelled one from
        // signInWithAddress fills the previously used list.
        saveAddress("Home", "Tahlia St", 24.70, 46.68);
        OrderTypeFragment screen = opened(main);
        tile(screen, OrderType.DELIVERY);
        idle(1000);
        return screen;
    }

    /** The delivery tile's bookmarked row chosen: the screen closes. */
    public static void bookmarkedChosen(OrderTypeFragment screen) throws Exception {
        // rows() lays the list out first; without layout there is no view holder at position 0.
        rows(screen.binding.postList).findViewHolderForAdapterPosition(0).itemView.findViewById(company.tap.gosellapi.R.id.container).performClick();
        // The screen closes asynchronously after the choice.
        waitFor(screen.requireActivity()::isFinishing);
    }

    /** The payment screen as Place order opens it: cash, PLACE ORDER NOW. Returns the payment screen. */
    public static com.ixravel.payment.views.PaymentActivity paidInCash() throws Exception {
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), com.ixravel.payment.views.PaymentActivity.class).putExtra("totalPrice", 50.0);
        com.ixravel.payment.views.PaymentActivity payment = Robolectric.buildActivity(com.ixravel.payment.views.PaymentActivity.class, pay).setup().get();
        idle(1500);
        // Cash is chosen before Place order so the order is placed as a cash payment.
        payment.cashPaymentCard.performClick();
        payment.findViewById(R.id.place_order).performClick();
        // Gives the order time to be created on the backend.
        idle(2500);
        return payment;
    }

    /** Taps the order type's tile. */
    private static void tile(OrderTypeFragment screen, OrderType type) {
        ViewGroup types = (ViewGroup) screen.binding.toolbarGroup;
        for (int i = 0; i < types.getChildCount(); i++) {
            View tile = types.getChildAt(i).findViewById(R.id.container);
            // Every tile whose tag is this constant is clicked.
            if (tile.getTag() == type) tile.performClick();
        }
    }

    /** Signs Ann in and saves her (unlabelled) address on the backend; returns that address. */
    public static Address signInWithAddress() throws Exception {
        // The account must exist before the login below can succeed.
        ApiClient.instance.create(CustomerApi.class).createCustomer(Collections.singletonMap("Solo-App", "app-1"), new CreateCustomerBody("966501234567",
                "secret123", "Ann", "Lee", "966501234567", "ann@example.com", "verified", "full", "")).execute();
        Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get().presenter.submitLogin(-1, "ann@example.com", "secret123");
        // Login finishes asynchronously; the customer id is needed for the address request.
        waitFor(() -> SecurePrefs.getInstance().hasCustomer());
        // An empty label makes this a previously used address rather than a bookmarked one. Its
        // line and coordinates match the location the delivery test reports.
        return Address.parseAddress(new org.json.JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(CustomerApi.class).createCustomerAddress(ApiHeaders.instance.getJsonHeaders(),
                SecurePrefs.getInstance().getCustomer().getId(), new CreateCustomerAddressBody("", "", "", "", "", "", "", "Olaya St", 24.69, 46.685, "0500000000", "", ""), "1")
                .execute().body()).string()).getJSONObject("data"));
    }

    /** Saves a second address for the signed-in customer, under {@code label}; returns it. */
    public static Address saveAddress(String label, String line, double lat, double lng) throws Exception {
        return Address.parseAddress(new org.json.JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(CustomerApi.class).createCustomerAddress(ApiHeaders.instance.getJsonHeaders(),
                SecurePrefs.getInstance().getCustomer().getId(), new CreateCustomerAddressBody("", label, "", "", "", "", "", line, lat, lng, "0500000000", "", ""), "1")
                .execute().body()).string()).getJSONObject("data"));
    }

    /** The list's rows laid out, as the screen draws them. */
    private static RecyclerView rows(View list) {
        // Exact width with at most 1920 high lets the list size itself to its rows, and layout
        // then creates their view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return (RecyclerView) list;
    }

    @Test
    public void orderTypeScreenOpensInTheNavigationScreenWithTheConceptsTypes() throws Exception {
        OrderTypeFragment screen = open(start.toMain(null));
        ViewGroup types = (ViewGroup) screen.binding.toolbarGroup;
        // one tile per order type the concept offers, and the host's loading dialog closed once they arrived
        assertEquals(View.VISIBLE, types.getVisibility());
        // More than one tile means the screen is offering a choice of order types.
        assertTrue(types.getChildCount() > 1);
        // No DialogFragment left shows that the loading dialog was dismissed.
        assertTrue(navigation.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
    }

    /** Pickup tile, the second store's row, CONFIRM: the store and pickup are kept and the navigation screen closes. */
    @Test
    public void pickupAtAStoreIsConfirmed() throws Exception {
        OrderTypeFragment screen = open(start.toMain(null));
        tile(screen, OrderType.PICKUP);
        RecyclerView stores = (RecyclerView) screen.binding.contentGroup;
        // A measure spec of 0 is UNSPECIFIED in both directions, so the list lays out every row.
        stores.measure(0, 0);
        stores.layout(0, 0, 1080, 1920);
        assertTrue(stores.getAdapter().getItemCount() > 1);
        // Position 1 picks the second store. getStore(1, false) below must name the same store.
        stores.findViewHolderForAdapterPosition(1).itemView.findViewById(company.tap.gosellapi.R.id.container).performClick();
        Store picked = ((StoreSelectionPresenter) screen.orderPresenter).getStore(1, false);
        // sectionView shows the name of the chosen store.
        assertEquals(picked.getAttributes().getName(), ((TextView) screen.binding.sectionView).getText().toString());
        // appBar serves as CONFIRM on this screen.
        screen.binding.appBar.performClick();
        idle(2000);

        assertEquals(picked.getId(), AppCache.getInstance().getOrderStore().getId());
        assertEquals(OrderType.PICKUP, AppCache.getInstance().getOrderType());
        assertTrue(navigation.isFinishing());
    }

    /** A customer without saved addresses picks the Pickup tile: the delivery part with its empty state goes with it, so a touch on a
     *  store's row reaches the row, and CONFIRM turns on. */
    @Test
    public void pickupStoresTakeATouchWithoutSavedAddresses() throws Exception {
        MainActivity main = start.toMain(null);
        AppStart.signInAsGuest();
        OrderTypeFragment screen = open(main);
        tile(screen, OrderType.PICKUP);
        idle(500);
        // The delivery empty state is gone and the store list is shown in its place.
        assertTrue(!screen.binding.avatarView.isShown() && screen.binding.contentGroup.isShown());
        View row = ((RecyclerView) screen.binding.contentGroup).findViewHolderForAdapterPosition(0).itemView;
        int[] at = new int[2];
        row.getLocationInWindow(at);
        View window = navigation.getWindow().getDecorView();
        // A real down/up pair goes through the window rather than performClick, so any view still
        // covering the row would take the touch.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // The touch lands mid-row horizontally, 10 px below the row's top.
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + row.getWidth() / 2f, at[1] + 10, 0));
        }
        idle(500);
        assertEquals(((StoreSelectionPresenter) screen.orderPresenter).getStore(0, false).getAttributes().getName(), ((TextView) screen.binding.sectionView).getText().toString());
        // CONFIRM is clickable only once a store is chosen.
        assertTrue(screen.binding.appBar.isClickable());
    }

    /** Dine-in tile, a store's row (the stores ask for a table number): DineInTableNumberDialogFragment opens; " 12 ", its CONFIRM, then CONFIRM: dine-in at that store at table 12 is kept and the navigation screen closes. */
    @Test
    public void dineInAtAStoreWithItsTableNumberIsConfirmed() throws Exception {
        Path file = AppStart.data(data -> {
            // Adding eat-in makes a dine-in tile exist. Setting the prompt flag on every store
            // makes any store row open the table-number dialog.
            data.getAsJsonObject("application").getAsJsonObject("attributes").addProperty("allowed-order-types", "pickup,deliver,eat-in");
            data.getAsJsonArray("locations").forEach(store -> store.getAsJsonObject().getAsJsonObject("attributes").addProperty("has-prompt-for-table-number", 1));
        });
        MainActivity main = start.toMain(file);
        // the process's database may keep an earlier run's stores; this backend's are loaded instead
        com.ixravel.database.AppDatabase.getInstance().storeDao().deleteAll();
        OrderTypeFragment screen = open(main);
        tile(screen, OrderType.DINE_IN);
        RecyclerView stores = (RecyclerView) screen.binding.contentGroup;
        stores.measure(0, 0);
        stores.layout(0, 0, 1080, 1920);
        stores.findViewHolderForAdapterPosition(0).itemView.findViewById(company.tap.gosellapi.R.id.container).performClick();
        waitFor(() -> screen.getDineInDialog() != null && screen.getDineInDialog().isAdded());
        View dialog = screen.getDineInDialog().getView();
        ((TextView) dialog.findViewById(R.id.table_number)).setText(" 12 ");
        dialog.findViewById(R.id.confirm).performClick();
        screen.binding.appBar.performClick();
        waitFor(navigation::isFinishing);

        assertEquals(OrderType.DINE_IN, AppCache.getInstance().getOrderType());
        assertEquals(((StoreSelectionPresenter) screen.orderPresenter).getStore(0, true).getId(), AppCache.getInstance().getOrderStore().getId());
        assertEquals("12", AppCache.getInstance().getDineInTableNumber());
    }

    /** Delivery tile, ADD A NEW ADDRESS: the address screen takes the customer's previously used (unlabelled) address where the device is, its phone (CONFIRM does nothing while it is blank) and note are confirmed, and the delivery is kept. */
    @Test
    @org.robolectric.annotation.Config(shadows = com.ixravel.addresses.AddressesFlowTest.DeviceGeocoder.class)
    public void deliveryToTheAddressPickedOnTheAddressScreenIsKept() throws Exception {
        // The same change as noDeliveryMinimum, written to its own temp file.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(Server.DEFAULT_DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("locations").get(0).getAsJsonObject().getAsJsonObject("attributes").addProperty("minimum-order-amount-delivery", 0.0);
        Path file = Files.createTempFile("backend", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        MainActivity main = start.toMain(file);
        signInWithAddress();
        OrderTypeFragment screen = open(main);
        tile(screen, OrderType.DELIVERY);
        // buttonView is ADD A NEW ADDRESS. It starts AddressActivity for a result, which is
        // captured below.
        screen.binding.buttonView.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(navigation).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), opened.intent.getComponent().getClassName());

        // The permission is granted before the screen is created, so it can read the device
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.android.controller.ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class, opened.intent).create();
        // Play services hands the screen its map through the callback the screen registered (getMapAsync)
        new com.ixravel.order.views.MapSetupCallback(controller.get(), 1).onMapReady(standin.HostMap.googleMap());
        AddressActivity addresses = controller.start().postCreate(null).resume().visible().get();
        android.location.Address here = new android.location.Address(Locale.US);
        here.setAddressLine(0, "Olaya St, Riyadh");
        here.setLatitude(24.69);
        here.setLongitude(46.685);
        // The geocoder answers with the same coordinates as the fix and the saved address, so the
        // screen resolves to that address.
        com.ixravel.addresses.AddressesFlowTest.DeviceGeocoder.found = Collections.singletonList(here);
        Location fix = new Location("gps");
        fix.setLatitude(24.69);
        fix.setLongitude(46.685);
        // the device's location settings are on (the settings check answers through this) and it reports the fix
        addresses.checkLocationPermission();
        ((StoreSelectionPresenter) addresses.presenter).onLocationChanged(fix);
        addresses.findViewById(R.id.use).performClick();
        waitFor(() -> addresses.addressDialog != null && addresses.addressDialog.isAdded());
        View dialog = addresses.addressDialog.getView();
        // a blank phone: CONFIRM does nothing
        ((TextView) dialog.findViewById(R.id.phone_number)).setText(" ");
        dialog.findViewById(R.id.confirm).performClick();
        idle(500);
        // The dialog is still shown and the address screen has not finished.
        assertTrue(addresses.addressDialog.isAdded() && !addresses.isFinishing());
        ((TextView) dialog.findViewById(R.id.phone_number_prefix)).setText("966");
        ((TextView) dialog.findViewById(R.id.phone_number)).setText("500000000");
        ((TextView) dialog.findViewById(R.id.note)).setText("Gate 2");
        dialog.findViewById(R.id.confirm).performClick();
        waitFor(addresses::isFinishing);

        // Robolectric does not pass one activity's result to another, so the address screen's
        // result is handed to the navigation screen here.
        shadowOf(navigation).receiveResult(opened.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        waitFor(navigation::isFinishing);
        assertEquals(OrderType.DELIVERY, AppCache.getInstance().getOrderType());
        assertEquals("Olaya St", AppCache.getInstance().getOrderAddress().getAttributes().getLine1());
        assertEquals("Gate 2", AppCache.getInstance().getOrderAddress().getAttributes().getInstructions());
        // This is the first store, the one whose delivery minimum was set to 0.
        assertEquals("1", AppCache.getInstance().getOrderStore().getId());
    }

    /** A signed-in customer with two saved addresses and burgers in the cart: the delivery tile lists them (bookmarked and previously used);
     *  the bookmarked row is chosen, the screen closes, and the payment screen and the placed order carry that address. The order goes to
     *  the store whose delivery area holds the address, which charges its delivery, and the cash to collect is the order's total. */
    @Test
    public void deliveryToAChosenSavedAddressIsCarriedIntoTheOrder() throws Exception {
        OrderTypeFragment screen = deliveryTile(start.toMain(noDeliveryMinimum()));
        RecyclerView bookmarked = rows(screen.binding.postList);
        // One row in each list: the labelled Home and the unlabelled first address.
        assertEquals(1, bookmarked.getAdapter().getItemCount());
        assertEquals(1, rows(screen.binding.commentList).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.binding.overlayFrame.getVisibility());
        assertEquals("Tahlia St", ((TextView) bookmarked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.line)).getText().toString());
        bookmarkedChosen(screen);
        assertEquals(OrderType.DELIVERY, AppCache.getInstance().getOrderType());
        Address home = AppCache.getInstance().getOrderAddress();
        assertEquals("Tahlia St", home.getAttributes().getLine1());

        com.ixravel.payment.views.PaymentActivity payment = paidInCash();
        assertTrue(AppStart.text(payment.getWindow().getDecorView()).contains("Tahlia St"));
        String orderId = ((app.checkout.CheckoutPresenter) payment.presenter).orderId;
        org.json.JSONObject order = new org.json.JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(api.OrderApi.class)
                .getOrder(ApiHeaders.instance.getJsonHeaders(), orderId, null).execute().body()).string()).getJSONObject("data").getJSONObject("attributes");
        assertEquals(home.getId(), order.getString("address"));
        assertEquals("1", order.getString("location"));
        assertEquals(60.0, order.getDouble("total"), 0.001); // two burgers and the store's delivery charge of 10
        // The cash to collect equals the order total.
        assertEquals(60.0, order.getJSONObject("payment").getDouble("amount"), 0.001);
    }

    /** The previously used address's bookmark button opens the bookmark dialog; Work, SAVE NOW: the backend keeps the label and the screen closes. */
    @Test
    public void savedAddressIsBookmarkedUnderTheChosenLabel() throws Exception {
        MainActivity main = start.toMain(null);
        Address saved = signInWithAddress();
        OrderTypeFragment screen = open(main);
        // The previously used list holds only the unlabelled address, at row 0.
        rows(screen.binding.commentList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark).performClick();
        waitFor(() -> screen.getBookmarkDialog() != null && screen.getBookmarkDialog().isAdded());
        View dialog = screen.getBookmarkDialog().getView();
        // Picks the Work label before saving.
        dialog.findViewById(R.id.ivWork).performClick();
        dialog.findViewById(R.id.save).performClick();
        waitFor(navigation::isFinishing);
        // The address is read back from the backend, so the check covers what was stored, not the
        // cache.
        String stored = ((okhttp3.ResponseBody) ApiClient.instance.create(CustomerApi.class).getCustomerAddress(ApiHeaders.instance.getJsonHeaders(),
                SecurePrefs.getInstance().getCustomer().getId(), saved.getId()).execute().body()).string();
        assertEquals("Work", new org.json.JSONObject(stored).getJSONObject("data").getJSONObject("attributes").getString("label"));
    }

    /** Delivery tile, no address chosen, CONFIRM: the bookmark dialog opens for no address; its SAVE NOW gives the message that it can't be saved, and the screen stays. */
    @Test
    public void deliveryConfirmedWithoutAnAddressGivesItsMessage() throws Exception {
        OrderTypeFragment screen = open(start.toMain(null));
        tile(screen, OrderType.DELIVERY);
        // CONFIRM with no address chosen opens the bookmark dialog with nothing to save.
        screen.binding.appBar.performClick();
        waitFor(() -> screen.getBookmarkDialog() != null && screen.getBookmarkDialog().isAdded());
        screen.getBookmarkDialog().getView().findViewById(R.id.save).performClick();
        waitFor(() -> AppStart.latestDialogText().contains("Unable to save the address"));
        // The screen neither finishes nor leaves.
        assertTrue(!navigation.isFinishing() && screen.isAdded());
    }
}
