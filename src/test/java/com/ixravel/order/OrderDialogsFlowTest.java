package com.ixravel.order;

import static org.junit.Assert.assertEquals;
import static standin.AppStart.waitFor;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeDialogFragment;
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.OrderApi;
import app.api.ApiHeaders;
import app.data.AppCache;
import app.main.OrderPresenter;
import network.ApiClient;
import standin.AppStart;

/**
 * Dialogs of the orders part that no code of the first commit opens: each is opened here as its would-be caller
 * builds it, on MainActivity of a signed-in customer whose pickup order the kitchen has finished.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDialogsFlowTest {
    private final AppStart start = new AppStart();
    private String orderId;

    @After
    public void stop() {
        // Prefs are cleared after every test so the next one does not start with this test's
        // customer or order; commit writes them synchronously, before the start is stopped.
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** Signs a customer up and in with a pickup order (OrderHistoryFlowTest), finishes the order and opens the main screen. */
    private MainActivity mainWithFinishedOrder() throws Exception {
        start.run(null);
        // Kept in a field because both tests use this order id after the screen is open.
        orderId = com.ixravel.history.views.OrderHistoryFlowTest.customerWithAnOrder();
        OrderApi orders = ApiClient.instance.create(OrderApi.class);
        // The order is marked finished before the main screen is built, so the screen sees a
        // finished order when it loads.
        orders.updateOrderStatuses(ApiHeaders.instance.getJsonHeaders(), orderId,
                JsonParser.parseString("{\"status\":\"finished\",\"sequence\":6}").getAsJsonObject()).execute();
        return Robolectric.buildActivity(MainActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** DispatchRunnable case 14 shows the sheet with the order's rating topics; each is rated, then Submit sends them. */
    @Test
    public void ratedOrderIsSubmittedWithItsRatings() throws Exception {
        MainActivity main = mainWithFinishedOrder();
        OrderPresenter presenter = (OrderPresenter) main.getMainPresenter();
        // The sheet is built from this list, so it waits until both rating topics have loaded;
        // otherwise the sheet would show fewer than two rows.
        waitFor(() -> presenter.ratings.size() == 2);
        new app.dispatch2.DispatchRunnable(14, presenter.ratings, main, orderId).run();
        // Lets the sheet's fragment transaction commit so findFragmentByTag can find it.
        AppStart.idle(500);
        RatingsBottomSheetDialogFragment sheet = (RatingsBottomSheetDialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("RatingsBottomSheetDialogFragment");
        RecyclerView rows = sheet.requireView().findViewById(R.id.recycler_view);
        // RecyclerView creates no child rows until it is measured and laid out, so getChildAt
        // would return null without this.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1200);
        for (int row = 0; row < 2; row++) {
            RatingBar bar = ((ViewGroup) rows.getChildAt(row)).findViewById(R.id.value);
            // Row 0 takes 4 presses (star 0..3) and row 1 takes 5 (star 0..4), one step per press.
            for (int star = 0; star <= row + 3; star++) { // the user moves the bar to 4 and 5 stars
                bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            }
        }
        sheet.requireView().findViewById(R.id.submit).performClick();

        OrderApi orders = ApiClient.instance.create(OrderApi.class);
        JsonArray[] sent = new JsonArray[1];
        // Submit sends the ratings asynchronously, so this polls the backend; a failed or
        // unparsable request counts as not yet sent.
        waitFor(() -> {
            try {
                JsonArray data = JsonParser.parseString(((okhttp3.ResponseBody) orders.getOrderFeedbacks(ApiHeaders.instance.getJsonHeaders(),
                        orderId, "ratings").execute().body()).string()).getAsJsonObject().getAsJsonArray("data");
                // Only a single feedback record counts, so a second submission keeps the wait from
                // ending.
                sent[0] = data.size() == 1 ? data.get(0).getAsJsonObject().getAsJsonObject("attributes").getAsJsonArray("ratings") : null;
                return sent[0] != null;
            } catch (Exception e) {
                return false;
            }
        });
        // JsonElement equality: topic order, string topic ids and numeric ratings must all match.
        assertEquals(JsonParser.parseString("[{\"topic-id\":\"1\",\"rating\":4},{\"topic-id\":\"2\",\"rating\":5}]"), sent[0]);
    }

    /** nav_dialog_order_type lists the application's order types; tapping one hands its value back and closes. */
    @Test
    public void pickedOrderTypeIsHandedBack() throws Exception {
        MainActivity main = mainWithFinishedOrder();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        // Stays -1 if no result is delivered, so the assertion below fails.
        int[] picked = {-1};
        // Registered before navigating, on the host's child manager where the dialog posts its
        // result.
        host.getChildFragmentManager().setFragmentResultListener(app.navigation.NavigationExtKt.FRAGMENT_RESULT_KEY, main,
                (key, result) -> picked[0] = result.getInt("orderType"));
        host.getNavController().navigate(R.id.nav_dialog_order_type);
        AppStart.idle(300);
        OrderTypeDialogFragment dialog = (OrderTypeDialogFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderTypeDialogFragment).findFirst().get();
        ViewGroup cards = (ViewGroup) dialog.getBinding().linearView;
        assertEquals(AppCache.getInstance().getApplication().getAttributes().getOrderTypes().size(), cards.getChildCount());
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i).findViewById(R.id.container);
            // The tag holds the OrderType constant itself, so an identity comparison is enough.
            if (card.getTag() == OrderType.PICKUP) card.performClick();
        }
        AppStart.idle(300);
        assertEquals(OrderType.PICKUP.getValue(), picked[0]);
        // A destination other than the dialog shows that it closed after handing the value back.
        org.junit.Assert.assertNotEquals(R.id.nav_dialog_order_type, host.getNavController().getCurrentDestination().getId());
    }
}
