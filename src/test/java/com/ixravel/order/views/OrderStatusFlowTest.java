package com.ixravel.order.views;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonParser;
import com.ixravel.main.MainActivity;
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
        start.stop();
    }

    /** A guest pickup order posted as submitOrder posts it, which the kitchen then moves to {@code status}. */
    private String orderMovedTo(String status) throws Exception {
        return orderMovedTo(null, status);
    }

    private String orderMovedTo(java.nio.file.Path data, String status) throws Exception {
        start.run(data);
        OrderApi orders = ApiClient.instance.create(OrderApi.class);
        String id = new JSONObject(((okhttp3.ResponseBody) orders.createOrder(ApiHeaders.instance.getJsonHeaders(), JsonParser.parseString(
                "{\"type\":\"pickup\",\"location\":\"1\",\"source\":\"Android\",\"items\":[{\"id\":\"101\",\"quantity\":1,"
                        + "\"modifiers\":[],\"ingredients\":[]}]}").getAsJsonObject()).execute().body()).string())
                .getJSONObject("data").getString("id");
        orders.updateOrderStatuses(ApiHeaders.instance.getJsonHeaders(), id, JsonParser.parseString(status).getAsJsonObject()).execute();
        return id;
    }

    /** The status screen of order {@code id}, its order loaded. */
    private static OrderStatusActivity statusScreen(String id) throws Exception {
        OrderStatusActivity screen = Robolectric.buildActivity(OrderStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class).putExtra("order_id", id)).setup().get();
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
        assertTrue(((TextView) screen.findViewById(R.id.preparing_time)).getText().toString().matches("\\d{1,2}:\\d\\d [AP]M"));
        assertFalse(((CheckBox) screen.findViewById(R.id.on_the_way)).isChecked());
        assertTrue(screen.refreshHandler != null);

        screen.findViewById(R.id.track).performClick();
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(id, track.getStringExtra("order_id"));
    }

    @Test
    public void trackScreenLoadsTheOrderItsStepsAndTheStoreOnTheMap() throws Exception {
        // the store's driver (the order's employee the screen looks up once the order is on its way)
        String id = orderMovedTo(AppStart.data(d -> d.add("employees", JsonParser.parseString("[{\"id\":\"501\",\"type\":\"employee\","
                + "\"roles\":\"driver\",\"attributes\":{\"location\":\"1\",\"lat\":24.7,\"long\":46.69}}]"))),
                "{\"status\":\"delivery-in-progress\",\"sequence\":4}");
        OrderStatusActivity status = statusScreen(id);
        status.findViewById(R.id.track).performClick();
        ActivityController<OrderTrackActivity> controller = Robolectric.buildActivity(OrderTrackActivity.class,
                shadowOf(status).getNextStartedActivity()).create();
        // Play services hands the screen its map through the callback the screen registered (getMapAsync)
        new MapSetupCallback(controller.get(), 0).onMapReady(HostMap.googleMap());
        OrderTrackActivity screen = controller.start().postCreate(null).resume().visible().get();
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
        assertEquals(screen.endMarker.getPosition(), screen.map.getCameraPosition().target);
        // the driver's marker stands at the position the backend serves for the driver (getEmployeeBearings)
        assertEquals(new LatLng(24.7, 46.69), screen.vehicleMarker.getPosition());
    }

    @Test
    public void statusScreenClosesWithoutAnOrderId() throws Exception {
        start.run(null);
        OrderStatusActivity screen = Robolectric.buildActivity(OrderStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class)).setup().get();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void orderCompleteReturnsToMain() throws Exception {
        start.run(null);
        OrderCompleteActivity screen = Robolectric.buildActivity(OrderCompleteActivity.class).setup().get();
        screen.findViewById(R.id.order).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
