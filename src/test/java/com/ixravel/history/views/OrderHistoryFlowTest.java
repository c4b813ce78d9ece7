package com.ixravel.history.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.shawarmahouse.androidapp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.CustomerApi;
import api.OrderApi;
import app.api.ApiHeaders;
import app.api.SessionPrefs;
import app.data.SecurePrefs;
import app.util2.GsonProvider;
import network.ApiClient;
import standin.AppStart;

/**
 * Order history (drawer "history" -> nav_orders) lists the orders the signed-in customer placed on the server.
 * The customer signs up and in through the app's CustomerApi and is kept as PromoCallback/AuthCallback keep it;
 * the order is posted as submitOrder posts it. The screen sits in a plain BaseActivity: its own host, MainActivity,
 * belongs to the home part.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    /** Signs a new customer up and in, and places a pickup order for them; returns the order's id. */
    private String signedInCustomerWithAnOrder() throws Exception {
        return signedInCustomerWithAnOrder(null);
    }

    private String signedInCustomerWithAnOrder(java.nio.file.Path backend) throws Exception {
        assertNotNull(start.run(backend));
        return customerWithAnOrder();
    }

    /** With the app started: signs a new customer up and in, and places a pickup order for them; returns its id. */
    public static String customerWithAnOrder() throws Exception {
        CustomerApi customers = ApiClient.instance.create(CustomerApi.class);
        customers.createCustomer(ApiHeaders.instance.getJsonHeaders(), new CreateCustomerBody("966501234567", "secret123",
                "Ann", "Lee", "966501234567", "ann@example.com", "unverified", "full", "")).execute();
        JSONObject data = new JSONObject(((okhttp3.ResponseBody) customers.login(ApiHeaders.instance.getJsonHeaders(),
                new LoginBody("966501234567", "secret123")).execute().body()).string()).getJSONObject("data");
        SessionPrefs.getInstance().setToken(data.getJSONObject("attributes").getString("token"));
        SecurePrefs.getInstance().setCustomer(GsonProvider.createGson().fromJson(data.toString(), Customer.class));
        JSONObject order = new JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(OrderApi.class).createOrder(ApiHeaders.instance.getJsonHeaders(), JsonParser.parseString(
                "{\"type\":\"pickup\",\"location\":\"1\",\"source\":\"Android\",\"items\":[{\"id\":\"101\",\"quantity\":1,"
                        + "\"modifiers\":[],\"ingredients\":[]}]}").getAsJsonObject()).execute().body()).string()).getJSONObject("data");
        return order.getString("id");

    }

    @Test
    public void historyListsTheOrderPlacedOnTheServer() throws Exception {
        signedInCustomerWithAnOrder();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        OrdersFragment screen = new OrdersFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        AppStart.nextScreen(3000);

        RecyclerView list = screen.requireView().findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // the empty state ("No order found", GO TO MENU) is not shown over the listed order
        org.junit.Assert.assertFalse(screen.requireView().findViewById(R.id.goToMenu).isShown());
    }

    /** Tapping a row (or MainActivity's order_id extra) opens nav_order with the order's id. */
    @Test
    public void orderDetailsShowTheOrdersStatuses() throws Exception {
        String id = signedInCustomerWithAnOrder();

        OrderFragment screen = openDetails(id);

        assertEquals(android.view.View.VISIBLE, screen.requireView().findViewById(R.id.status_container).getVisibility());

        // the branch's map (DialogClickListener kind 0): a pickup order opens the store in Google Maps
        screen.requireView().findViewById(R.id.maps).performClick();
        android.content.Intent map = org.robolectric.Shadows.shadowOf(screen.requireActivity()).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", map.getPackage());
        org.junit.Assert.assertTrue(map.getData().toString().startsWith("geo:") && map.getData().toString().endsWith("?z=16"));
    }

    /** The branch number asks for the call permission; once it is granted, the branch's number is dialed. */
    @Test
    public void branchNumberIsDialedOnceTheCallPermissionIsGranted() throws Exception {
        OrderFragment screen = openDetails(signedInCustomerWithAnOrder());
        android.widget.TextView number = screen.requireView().findViewById(R.id.txt_branch_number_value);
        number.performClick();
        org.robolectric.shadows.ShadowActivity host = org.robolectric.Shadows.shadowOf(screen.requireActivity());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = host.getLastRequestedPermission();
        assertEquals(android.Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);

        org.robolectric.Shadows.shadowOf(screen.requireActivity().getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        screen.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        android.content.Intent dial = host.getNextStartedActivity();
        assertEquals("tel:" + number.getText(), dial.getData().toString());
    }

    /** A pending order's Cancel asks first (CancelOrderDialogFragment): Back keeps the order; Yes, cancel cancels it on the server (OrderApi.cancelOrder) and hides the button. */
    @Test
    public void pendingOrderIsCancelledFromItsDetails() throws Exception {
        String id = signedInCustomerWithAnOrder();

        OrderFragment screen = openDetails(id);
        android.view.View cancel = screen.requireView().findViewById(R.id.cancel);
        assertEquals(android.view.View.VISIBLE, cancel.getVisibility());

        cancel.performClick();
        cancelDialog(screen).findViewById(R.id.btn_back).performClick();
        AppStart.nextScreen(1000);
        org.junit.Assert.assertNull(screen.getChildFragmentManager().findFragmentByTag("CancelOrderDialogFragment"));
        assertEquals(android.view.View.VISIBLE, cancel.getVisibility());
        assertEquals("pending", statusOf(id));

        cancel.performClick();
        cancelDialog(screen).findViewById(R.id.btn_cancel).performClick();
        AppStart.nextScreen(2000);
        org.junit.Assert.assertNull(screen.getChildFragmentManager().findFragmentByTag("CancelOrderDialogFragment"));
        assertEquals(android.view.View.GONE, cancel.getVisibility());
        assertEquals("cancelled", statusOf(id));
    }

    /** The cancel dialog that the details' Cancel opened, once shown. */
    private static android.view.View cancelDialog(OrderFragment screen) throws Exception {
        AppStart.nextScreen(500);
        return ((androidx.fragment.app.DialogFragment) screen.getChildFragmentManager().findFragmentByTag("CancelOrderDialogFragment")).requireView();
    }

    private static String statusOf(String id) throws Exception {
        return new JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(OrderApi.class)
                .getOrder(ApiHeaders.instance.getJsonHeaders(), id, null).execute().body()).string())
                .getJSONObject("data").getJSONObject("attributes").getString("status");
    }

    /** Opens the order's details (nav_order's OrderFragment with its order_id) and lets them load. */
    private static OrderFragment openDetails(String id) throws Exception {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        OrderFragment screen = new OrderFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("order_id", id);
        screen.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        AppStart.nextScreen(3000);
        return screen;
    }

    /** Marks the order finished (its step 6) and opens its details; returns the Reorder button. */
    private android.view.View reorderButtonOfFinished(String id) throws Exception {
        ApiClient.instance.create(OrderApi.class).updateOrderStatuses(ApiHeaders.instance.getJsonHeaders(), id,
                JsonParser.parseString("{\"status\":\"finished\",\"sequence\":6}").getAsJsonObject()).execute();
        OrderFragment screen = openDetails(id);
        android.view.View reorder = screen.requireView().findViewById(R.id.reorder);
        assertEquals(android.view.View.VISIBLE, reorder.getVisibility());
        return reorder;
    }

    /** A finished order's Reorder checks its items against the menu (ReorderCallback) and rebuilds each line from the stored menu (CatalogSyncTask) into the cart. */
    @Test
    public void finishedOrderIsReorderedIntoTheCart() throws Exception {
        String id = signedInCustomerWithAnOrder();
        // the customer has browsed the menu: the menu screen's presenter stores it, as the menu screens load it
        app.menu.MenuPresenter2 menu = (app.menu.MenuPresenter2) Robolectric.buildActivity(com.ixravel.menu.views.MenuItemActivity.class).setup().get().presenter;
        menu.loadMenu(true, true, false, false, false);
        for (int i = 0; i < 160 && menu.categories.isEmpty(); i++) AppStart.nextScreen(50);
        android.view.View reorder = reorderButtonOfFinished(id);

        int inCart = app.data.AppCache.getInstance().getCartMenuItems().size();
        reorder.performClick();
        AppStart.nextScreen(3000);
        assertEquals(inCart + 1, app.data.AppCache.getInstance().getCartMenuItems().size());
        com.ixravel.solosdk.api.models.objects.MenuItem line = (com.ixravel.solosdk.api.models.objects.MenuItem)
                app.data.AppCache.getInstance().getCartMenuItems().get(inCart);
        assertEquals("101", line.getId());
        assertEquals(1, line.getAttributes().getQuantity());

        // a delivery order's reorder takes back the order's saved address (included as its customer-address)
        String customerId = SecurePrefs.getInstance().getCustomer().getId();
        String addressId = new JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(CustomerApi.class).createCustomerAddress(
                ApiHeaders.instance.getJsonHeaders(), customerId, new com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody(
                null, "Home", "King Fahd Rd", "1", "2", "3", "Riyadh", "King Fahd Rd 1", 24.7, 46.7, "966501234567", null, null), null)
                .execute().body()).string()).getJSONObject("data").getString("id");
        String delivery = new JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(OrderApi.class).createOrder(ApiHeaders.instance.getJsonHeaders(), JsonParser.parseString(
                "{\"type\":\"deliver\",\"location\":\"1\",\"address\":\"" + addressId + "\",\"source\":\"Android\",\"items\":[{\"id\":\"102\",\"quantity\":1,"
                        + "\"modifiers\":[],\"ingredients\":[]}]}").getAsJsonObject()).execute().body()).string()).getJSONObject("data").getString("id");
        reorderButtonOfFinished(delivery).performClick();
        AppStart.nextScreen(3000);
        assertEquals(addressId, app.data.AppCache.getInstance().getOrderAddress().getId());
    }

    /** An ordered item the menu no longer serves enabled stops the reorder (ReorderCallback) with its name; the cart stays as it was. */
    @Test
    public void reorderOfAnItemNoLongerEnabledShowsItAndLeavesTheCart() throws Exception {
        com.google.gson.JsonObject data = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(standin.Server.DEFAULT_DATA)), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("menus").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject()
                .getAsJsonObject("attributes").addProperty("enabled", 0);
        java.nio.file.Path file = java.nio.file.Files.createTempFile("backend", ".json");
        java.nio.file.Files.write(file, data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        android.view.View reorder = reorderButtonOfFinished(signedInCustomerWithAnOrder(file));

        int inCart = app.data.AppCache.getInstance().getCartMenuItems().size();
        reorder.performClick();
        AppStart.nextScreen(2000);
        android.widget.TextView message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        org.junit.Assert.assertTrue(message.getText().toString().endsWith("Classic burger"));
        assertEquals(inCart, app.data.AppCache.getInstance().getCartMenuItems().size());
    }
}
