package com.ixravel.notification;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.auth.views.AuthActivity;
import com.ixravel.auth.views.AuthFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.notification.views.NotificationsFragment;
import com.ixravel.rating.StarRatingView;
import com.ixravel.verification.views.VerifyCodeDialogFragment;
import com.shawarmahouse.androidapp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.OrderApi;
import app.api.ApiHeaders;
import app.data.AppCache;
import app.data.SecurePrefs;
import network.ApiClient;
import standin.AppStart;

/**
 * A customer signed up through the app's sign-up screen places an order; the kitchen moves it on
 * (a status posted on the stand-in), and the main screen shows what follows: the unread count and
 * the notifications list, or the rating sheet for a finished order.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        // Prefs are cleared so what this test stored in AppCache's prefs is not seen by the next
        // one.
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** Signs up and verifies as AuthFlowTest does; returns the main screen's intent. */
    @SuppressWarnings("unchecked")
    private Intent signedUpCustomer() throws Exception {
        start.run(null);
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        AuthFragment auth = (AuthFragment) host.getChildFragmentManager().getFragments().get(0);
        auth.getAuthPresenter().submitRegistration("Ann Lee", "+966501234567", 0, "ann@example.com", "secret123");
        // The code dialog is waited for, since it opens only after the registration call answers.
        waitFor(() -> auth.verifyCodeDialog != null && auth.verifyCodeDialog.isAdded());
        VerifyCodeDialogFragment codeDialog = auth.verifyCodeDialog;
        String code = start.smsCode(codeDialog.customerId);
        codeDialog.presenter.verifyCode(codeDialog.customerId, codeDialog.email, codeDialog.password, "966501234567", code);
        Intent main = AppStart.nextScreen(8000);
        // Verification must lead to MainActivity.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** Places a pickup order as submitOrder posts it, then the kitchen posts {@code status}; returns the order's id. */
    private static String orderMovedTo(String status) throws Exception {
        OrderApi orders = ApiClient.instance.create(OrderApi.class);
        // The order is posted straight to the API, not through the app's screens. Its id is read
        // from data.id.
        String id = new JSONObject(((okhttp3.ResponseBody) orders.createOrder(ApiHeaders.instance.getJsonHeaders(), JsonParser.parseString(
                "{\"type\":\"pickup\",\"location\":\"1\",\"source\":\"Android\",\"items\":[{\"id\":\"101\",\"quantity\":1,"
                        + "\"modifiers\":[],\"ingredients\":[]}]}").getAsJsonObject()).execute().body()).string())
                .getJSONObject("data").getString("id");
        // The response is not checked; the tests' waits show whether the status took.
        orders.updateOrderStatuses(ApiHeaders.instance.getJsonHeaders(), id,
                JsonParser.parseString(status).getAsJsonObject()).execute();
        return id;
    }

    private static Fragment shown(MainActivity main) {
        // The host's primary navigation fragment is the screen shown.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void statusChangeShowsAsUnreadCountAndInTheNotificationsList() throws Exception {
        Intent next = signedUpCustomer();
        // One status change makes one unread notification.
        orderMovedTo("{\"status\":\"in-kitchen\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStart.closePopup(main);
        waitFor(() -> main.binding.getMainToolbar().notifCounter.getVisibility() == View.VISIBLE);
        assertEquals("1", main.binding.getMainToolbar().notifCounter.getText().toString());

        main.binding.getMainToolbar().notifLayout.performClick();
        waitFor(() -> shown(main) instanceof NotificationsFragment);
        NotificationsFragment list = (NotificationsFragment) shown(main);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The empty-state container hides once rows show; Clear All below waits for it to come
        // back.
        waitFor(() -> list.binding.container.getVisibility() == View.GONE);
        RecyclerView rows = (RecyclerView) list.binding.panel;
        assertEquals(View.VISIBLE, rows.getVisibility());
        // the status by its name, as the order screens show it
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        String row = AppStart.text(rows);
        // The row must show the status's label, not its raw value. The row's text is the failure
        // message.
        assertTrue(row, row.contains("Preparing your food") && !row.contains("in-kitchen"));
    }

    @Test
    public void finishedOrderIsOfferedForRatingAndTheRatingReachesTheServer() throws Exception {
        Intent next = signedUpCustomer();
        String id = orderMovedTo("{\"status\":\"finished\",\"sequence\":6}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The rating sheet opens with the main screen, with nothing tapped.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StarRatingView));
        StarRatingView sheet = (StarRatingView) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StarRatingView).findFirst().get();
        android.view.ViewGroup layout = (android.view.ViewGroup) sheet.requireView();
        ((RatingBar) layout.getChildAt(0)).setRating(4);
        layout.getChildAt(1).performClick();

        OrderApi orders = ApiClient.instance.create(OrderApi.class);
        // The server is polled until the one rating appears. A failed or not-yet-ready call counts
        // as not yet.
        waitFor(() -> {
            try {
                return new JSONObject(((okhttp3.ResponseBody) orders.getOrderFeedbacks(ApiHeaders.instance.getJsonHeaders(), id, "ratings")
                        .execute().body()).string()).getJSONArray("data").length() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        JsonObject feedback = JsonParser.parseString(((okhttp3.ResponseBody) orders.getOrderFeedbacks(ApiHeaders.instance.getJsonHeaders(), id, "ratings")
                .execute().body()).string()).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(4, feedback.getAsJsonObject("attributes").get("rating").getAsInt());
        // The customer is still stored after rating.
        assertTrue(SecurePrefs.getInstance().hasCustomer());
    }

    /** A swiped row's delete option deletes that notification; the toolbar's Clear All, once confirmed, deletes the rest. */
    @Test
    public void swipeDeletesOneNotificationAndClearAllDeletesTheRest() throws Exception {
        Intent next = signedUpCustomer();
        // Two status changes make two notifications.
        orderMovedTo("{\"status\":\"in-kitchen\"}");
        orderMovedTo("{\"status\":\"in-kitchen\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStart.closePopup(main);
        main.binding.getMainToolbar().notifLayout.performClick();
        waitFor(() -> shown(main) instanceof NotificationsFragment);
        NotificationsFragment list = (NotificationsFragment) shown(main);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // The swipe's delete option is called directly on row 0, without a swipe gesture.
        list.getSwipeHelper().optionClickListener.onSwipeOptionClicked(R.id.clDelete, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        main.binding.getMainToolbar().customActionButton.performClick();
        // The latest dialog is the confirmation that Clear All just opened.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        waitFor(() -> list.binding.container.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A tapped row opens the notification (NotificationFragment); the toolbar's Delete deletes it on the server. */
    @Test
    public void openedNotificationIsDeletedFromTheToolbar() throws Exception {
        Intent next = signedUpCustomer();
        orderMovedTo("{\"status\":\"in-kitchen\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStart.closePopup(main);
        main.binding.getMainToolbar().notifLayout.performClick();
        waitFor(() -> shown(main) instanceof NotificationsFragment);
        NotificationsFragment list = (NotificationsFragment) shown(main);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // The row's tap is called directly on row 0.
        list.getSwipeHelper().rowClickListener.onRowClicked(0);
        waitFor(() -> shown(main) instanceof com.ixravel.notification.views.NotificationFragment);
        com.ixravel.notification.views.NotificationFragment detail = (com.ixravel.notification.views.NotificationFragment) shown(main);
        // The toolbar's action button reads Delete once the notification is open.
        waitFor(() -> "Delete".equals(main.binding.getMainToolbar().customActionButton.getText().toString()));

        main.binding.getMainToolbar().customActionButton.performClick();
        api.NotificationApi notifications = ApiClient.instance.create(api.NotificationApi.class);
        waitFor(() -> {
            try {
                return new JSONObject(((okhttp3.ResponseBody) notifications.getNotificationsPage("1", ApiHeaders.instance.getJsonHeaders())
                        .execute().body()).string()).getJSONArray("data").length() == 0;
            } catch (Exception e) {
                return false;
            }
        });
        // The notification's screen is still added once the server's list is empty.
        assertTrue(detail.isAdded());
    }

    /** Past one page (the backend's 20), scrolling to the list's end loads the next page. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        Intent next = signedUpCustomer();
        // Twenty-one orders: one more than the backend's page of 20.
        for (int i = 0; i < 21; i++) orderMovedTo("{\"status\":\"in-kitchen\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStart.closePopup(main);
        main.binding.getMainToolbar().notifLayout.performClick();
        waitFor(() -> shown(main) instanceof NotificationsFragment);
        NotificationsFragment list = (NotificationsFragment) shown(main);
        // The first load brings one page.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        RecyclerView rows = (RecyclerView) list.binding.panel;
        // Only 600 high, so twenty rows overflow and the list can scroll. It is laid out again
        // after scrollToPosition so the jump takes effect.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 600);
        rows.scrollToPosition(19);
        rows.layout(0, 0, 1080, 600);
        // Scrolling past the last row is what asks for the next page.
        rows.scrollBy(0, 1000);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
    }
}
