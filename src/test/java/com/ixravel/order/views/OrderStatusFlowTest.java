package com.ixravel.order.views;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonParser;
import com.ixravel.history.views.OrderFragment;
import com.ixravel.history.views.OrderSupportMapFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.order.OrderTypeFragmentFlowTest;
import com.shawarmahouse.androidapp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import api.OrderApi;
import app.api.ApiHeaders;
import network.ApiClient;
import standin.AppStart;
import standin.HostMap;

/**
 * The order status screen (OrderStatusActivity, started with the "order_id" extra) shows the timeline of an order
 * placed on the stand-in backend (OrderApi.getOrder, then getOrderStatuses); its Track button opens the tracking
 * screen; the order-complete screen returns to Main. Nothing in the app's code starts the status or complete
 * screens, so they are started here with the intent their own code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        // Saved preferences outlive a test in the same process, so they are cleared before the
        // server stops; otherwise the next test would start with this test's saved state.
        app.data.AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** A guest pickup order posted as submitOrder posts it, which the kitchen then moves to {@code status}. */
    private String orderMovedTo(String status) throws Exception {
        // The app has to be running before ApiClient and ApiHeaders are used below; null means no
        // override of the backend data.
        start.run(null);
        OrderApi orders = ApiClient.instance.create(OrderApi.class);
        // The new order's id is read from "data.id" of the create response; string() consumes the
        // body, so the body is read only once.
        String id = new JSONObject(((okhttp3.ResponseBody) orders.createOrder(ApiHeaders.instance.getJsonHeaders(), JsonParser.parseString(
                "{\"type\":\"pickup\",\"location\":\"1\",\"source\":\"Android\",\"items\":[{\"id\":\"101\",\"quantity\":1,"
                        + "\"modifiers\":[],\"ingredients\":[]}]}").getAsJsonObject()).execute().body()).string())
                .getJSONObject("data").getString("id");
        // The status is moved right after creation, so every screen opened afterwards loads an
        // order that is already past pending.
        moved(id, status);
        return id;
    }

    /** The stand-in's kitchen moves order {@code id} to {@code status} (the statuses route the app's OrderApi declares). */
    private static void moved(String id, String status) throws Exception {
        // execute() is synchronous, so the new status is on the backend before the caller opens a
        // screen; the response itself is not checked.
        ApiClient.instance.create(OrderApi.class).updateOrderStatuses(ApiHeaders.instance.getJsonHeaders(), id,
                JsonParser.parseString(status).getAsJsonObject()).execute();
    }

    /** The status screen of order {@code id}, its order loaded. */
    private static OrderStatusActivity statusScreen(String id) throws Exception {
        // The extra must be named "order_id" because that is what the screen reads; without it the
        // screen finishes during setup, as statusScreenClosesWithoutAnOrderId shows.
        OrderStatusActivity screen = Robolectric.buildActivity(OrderStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class).putExtra("order_id", id)).setup().get();
        // The order loads asynchronously, and the progress view turns GONE only when loading ends;
        // views read earlier would still be empty.
        waitFor(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void statusScreenShowsTheOrdersTimelineAndTrackOpensTracking() throws Exception {
        String id = orderMovedTo("{\"status\":\"in-kitchen\",\"sequence\":3}");
        OrderStatusActivity screen = statusScreen(id);

        assertEquals(id, ((TextView) screen.findViewById(R.id.code)).getText().toString());
        // in the kitchen: confirmed (inferred, no time of its own) and preparing (with its time); not yet on the way
        assertTrue(((CheckBox) screen.findViewById(R.id.confirmed)).isChecked());
        assertTrue(((CheckBox) screen.findViewById(R.id.preparing)).isChecked());
        // A 12-hour time with a one- or two-digit hour, for example "9:05 PM" or "12:30 AM".
        assertTrue(((TextView) screen.findViewById(R.id.preparing_time)).getText().toString().matches("\\d{1,2}:\\d\\d [AP]M"));
        assertFalse(((CheckBox) screen.findViewById(R.id.on_the_way)).isChecked());
        assertTrue(screen.refreshHandler != null);

        screen.findViewById(R.id.track).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so it can be read only
        // once.
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(id, track.getStringExtra("order_id"));
    }

    @Test
    public void trackScreenLoadsTheOrderItsStepsAndTheStoreOnTheMap() throws Exception {
        // on its way: the screen looks up the order's employee, the store's driver
        String id = orderMovedTo("{\"status\":\"delivery-in-progress\",\"sequence\":4}");
        OrderTrackActivity screen = trackScreen(id);
        // Both markers are placed after further asynchronous lookups, so the test waits for both
        // before reading them.
        waitFor(() -> screen.endMarker != null && screen.vehicleMarker != null);

        assertEquals(id, screen.code.getText().toString());
        assertEquals(2, screen.statusAdapter.getItemCount()); // the steps posted: pending, delivery-in-progress
        // each step by its name, the status's description that the backend serves
        String steps = AppStart.text(screen.orderStatusesRecyclerView);
        assertTrue(steps, steps.contains("Order received") && steps.contains("On the way"));
        assertEquals(View.VISIBLE, screen.trackingStatus.getVisibility());
        assertEquals(SlidingUpPanelLayout.PanelState.ANCHORED, screen.slidingPanel.getPanelState());
        // a pickup order: the store (location 1 of the stand-in data) is the end marker, and the camera fits it
        assertEquals(new LatLng(24.69, 46.685), screen.endMarker.getPosition());
        // With a single end marker, the camera centres on that marker's position.
        assertEquals(screen.endMarker.getPosition(), screen.map.getCameraPosition().target);
        // the driver's marker stands at the position the backend serves for the driver (getEmployeeBearings)
        assertEquals(new LatLng(24.7, 46.69), screen.vehicleMarker.getPosition());
    }

    /**
     * Live updates: a delivery order placed on the payment screen (to a saved address, paid in cash) is moved on by the
     * stand-in backend, and its realtime relay hands each change to the app's realtime client (OrderChannels). The order's
     * details (opened by the main screen after the payment) show the store that serves the address, the time promised
     * and the points it earns; they and the tracking screen add the new step without a refresh; on its way the tracking
     * screen shows the store's driver, the details name the driver, and the driver's marker on the details' map follows
     * the driver's new position.
     */
    @Test
    public void statusAndDriverMovedOnTheStandInReachTheOpenScreens() throws Exception {
        // The order of calls matters: it starts at main with backend data that has no delivery
        // minimum, picks the delivery tile, then picks the bookmarked address; paidInCash then
        // places the order.
        OrderTypeFragmentFlowTest.bookmarkedChosen(OrderTypeFragmentFlowTest.deliveryTile(start.toMain(OrderTypeFragmentFlowTest.noDeliveryMinimum())));
        com.ixravel.payment.views.PaymentActivity payment = OrderTypeFragmentFlowTest.paidInCash();
        // The payment screen places the order itself, so the order id can only be read from its
        // presenter.
        String id = ((app.checkout.CheckoutPresenter) payment.presenter).orderId;
        // The order is moved before the details open, so the details load with two steps: pending
        // and in-kitchen.
        moved(id, "{\"status\":\"in-kitchen\",\"sequence\":3}");

        // ORDER PLACED hands over to the main screen with the order's details
        waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        // Main is built from the intent the payment screen sent, so it gets the extras that open
        // the order's details.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(payment).getNextStartedActivity()).setup().get();
        // The idle gives navigation time to attach the details fragment; get(0) throws if the list
        // is still empty.
        AppStart.idle(500);
        OrderFragment details = (OrderFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().get(0);
        waitFor(() -> "Olaya".equals(details.binding.branch.getText().toString()));
        assertEquals("ADDRESS", details.binding.branchLabel.getText().toString()); // a delivery shows its store there
        assertEquals("0110000001", details.binding.txtBranchNumberValue.getText().toString());
        // A two-digit mm:ss countdown, for example "14:59". It is set after loading, so the test
        // waits for it.
        waitFor(() -> details.binding.cyriTix.getText().toString().matches("\\d\\d:\\d\\d")); // counting down to the promised time
        assertEquals("You will earn 60 points once your order is completed.", details.binding.tvPoints.getText().toString());
        // Play services hands the details their map (the callback of OrderSupportMapFragment.setOnMapReady)
        OrderSupportMapFragment detailsMap = (OrderSupportMapFragment) details.getChildFragmentManager().findFragmentById(R.id.track_map);
        // The map is set by hand before the driver moves, so the marker update later has a map to
        // draw on.
        detailsMap.googleMap = HostMap.googleMap();
        RecyclerView.Adapter<?> steps = ((RecyclerView) details.requireView().findViewById(R.id.order_statuses_recycler_view)).getAdapter();
        waitFor(() -> steps.getItemCount() == 2); // pending, in-kitchen

        OrderTrackActivity track = trackScreen(id);
        waitFor(() -> track.statusAdapter.getItemCount() == 2);
        // No driver marker exists while the order is still in the kitchen.
        assertNull(track.vehicleMarker);

        moved(id, "{\"status\":\"delivery-in-progress\",\"sequence\":4}");
        // The third step and the driver's marker both arrive through the realtime relay; the
        // screen is never refreshed.
        waitFor(() -> track.statusAdapter.getItemCount() == 3 && track.vehicleMarker != null);
        assertEquals(new LatLng(24.7, 46.69), track.vehicleMarker.getPosition());
        waitFor(() -> steps.getItemCount() == 3);
        assertEquals("Sam", ((TextView) details.requireView().findViewById(R.id.driver_name)).getText().toString());

        // the driver's device reports its new position to the stand-in, as it does every few moments
        LatLng moved = new LatLng(24.705, 46.695);
        // The position is posted again on every poll until the details' marker has moved there. &&
        // stops the check early if the post is not answered with 200.
        waitFor(() -> reported("501", moved) && detailsMap.driverMarker != null && moved.equals(detailsMap.driverMarker.getPosition()));
    }

    /** A driver's device reports its position to the stand-in (employees/{id}/bearings). */
    private boolean reported(String driver, LatLng position) {
        // A plain OkHttpClient sends the request directly to the server, without the app's
        // ApiClient or headers. try-with-resources closes the response.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(start.server.baseUrl() + "employees/" + driver + "/bearings")
                .post(okhttp3.RequestBody.create("{\"lat\":" + position.latitude + ",\"long\":" + position.longitude + "}",
                        okhttp3.MediaType.get("application/json"))).build()).execute()) {
            return response.code() == 200;
        } catch (java.io.IOException e) {
            // An IOException fails the test as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /** The tracking screen opened by the status screen's Track for order {@code id}, Play services handing it its map. */
    private static OrderTrackActivity trackScreen(String id) throws Exception {
        OrderStatusActivity status = statusScreen(id);
        status.findViewById(R.id.track).performClick();
        // Only create() runs here, so the map is handed over before start and resume; the later
        // lifecycle steps then find it already set.
        ActivityController<OrderTrackActivity> controller = Robolectric.buildActivity(OrderTrackActivity.class,
                shadowOf(status).getNextStartedActivity()).create();
        // Play services hands the screen its map through the callback the screen registered (getMapAsync)
        new MapSetupCallback(controller.get(), 0).onMapReady(HostMap.googleMap());
        return controller.start().postCreate(null).resume().visible().get();
    }

    @Test
    public void statusScreenClosesWithoutAnOrderId() throws Exception {
        start.run(null);
        OrderStatusActivity screen = Robolectric.buildActivity(OrderStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class)).setup().get();
        // Without an "order_id" extra the screen finishes during setup.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void orderCompleteReturnsToMain() throws Exception {
        start.run(null);
        OrderCompleteActivity screen = Robolectric.buildActivity(OrderCompleteActivity.class).setup().get();
        screen.findViewById(R.id.order).performClick();
        // Order starts Main and finishes the complete screen.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
