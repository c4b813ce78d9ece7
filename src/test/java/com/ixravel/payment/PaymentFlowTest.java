package com.ixravel.payment;

import static standin.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import com.shawarmahouse.androidapp.R;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.google.gson.JsonObject;
import com.ixravel.main.MainActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import android.app.Dialog;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import api.OrderApi;
import static org.junit.Assert.assertTrue;

import api.LocationApi;
import api.MenuApi;
import app.api.ApiHeaders;
import app.checkout.CheckoutPresenter;
import app.data.AppCache;
import app.util2.GsonProvider;
import network.ApiClient;
import com.ixravel.solosdk.api.models.objects.OrderType;
import standin.AppStart;
import app.addresses.AddressActionHandler;
import com.garvatro.tokenization.model.TokenDetails;
import static org.junit.Assert.assertNotSame;

/** The payment screen as the cart's Place order starts it (CartActionHandler case 7: totalPrice), after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFlowTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own AppStart, and tearDown
     * stops that one.
     */
    private final AppStart start = new AppStart();

    @SuppressWarnings("unchecked")
    private static java.util.Map<String, String> headers() {
        // Read again on every call, so each direct server request carries the headers as they
        // stand at that moment, after any sign-in.
        return ApiHeaders.instance.getJsonHeaders();
    }

    /** After the start: a guest signed in, pickup at store 1 and two burgers in the cart (CartFlowTest uses it too). */
    public static void guestWithTwoBurgersForPickup() throws Exception {
        // the guest signs in on the guest screen, which keeps its customer and session
        AppStart.signInAsGuest();
        // Store 1's "data" object is what maps to Store. getJSONObject throws JSONException if the
        // reply has no "data".
        JSONObject store = new JSONObject(ApiClient.instance.create(LocationApi.class)
                .getLocation("1", null, headers()).execute().body().string());
        // The cart is cleared first so it holds only the two burgers. The totals of 50 asserted
        // later depend on that.
        AppCache.getInstance().clearCart();
        AppCache.getInstance().setOrderType(OrderType.PICKUP);
        AppCache.getInstance().setOrderStore(GsonProvider.createGson().fromJson(store.getJSONObject("data").toString(), Store.class));
        JSONObject items = new JSONObject(ApiClient.instance.create(MenuApi.class)
                .getItemsById(headers(), "101", null).execute().body().string());
        // The first entry of the id-101 lookup is taken as the burger.
        MenuItem burger = GsonProvider.createGson().fromJson(items.getJSONArray("data").getJSONObject(0).toString(), MenuItem.class);
        burger.toCdn("1");
        // As the item screen leaves an item without sizes, drinks or fries to choose from.
        ModifierGroup none = new ModifierGroup();
        // One empty group is shared by sizes, drinks and fries, so any change to it shows in all
        // three.
        none.setModifierItems(new ArrayList<>());
        burger.setSizes(none);
        burger.setDrinks(none);
        burger.setFries(none);
        // A quantity of 2 gives the 50.0 total that the payment tests pass and assert.
        burger.getAttributes().setQuantity(2);
        burger.getAttributes().setNotes("");
        AppCache.getInstance().addToCart(burger);
    }

    /** The app's start against {@code data} (null: the default backend), then a guest, pickup at store 1 and two burgers in the cart. */
    private void setUp(Path data) throws Exception {
        // Order matters here. The app starts before the guest signs in, and the screen is built
        // only after the idle lets that work finish.
        start.run(data);
        guestWithTwoBurgersForPickup();
        idle(1000);
    }

    @After
    public void tearDown() {
        // Stopping after each test keeps one test's app, server and cart from reaching the next.
        start.stop();
    }

    /** The payment screen as Place order opens it (totalPrice 50), its order summary loaded. */
    private static PaymentActivity opened() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        // Passed as a double. Two burgers make 50.
        intent.putExtra("totalPrice", 50.0);
        // setup() runs create, start, postCreate, resume and visible, so the screen is fully shown
        // before the summary loads.
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        idle(1500);
        return activity;
    }

    /**
     * A cash or card tile must be chosen before Place order. With no choice, Place order only
     * shows a toast and places nothing (see PaymentRulesTest).
     */
    private PaymentActivity placeOrderWith(boolean cash) throws Exception {
        PaymentActivity activity = opened();
        (cash ? activity.cashPaymentCard : activity.cardPaymentCard).performClick();
        activity.findViewById(R.id.place_order).performClick();
        // This leaves time for the order request and its reply before the presenter's orderId is
        // read.
        idle(2500);
        return activity;
    }

    @Test
    public void cashOrderIsPlacedOnTheServer() throws Exception {
        setUp(null);
        PaymentActivity activity = placeOrderWith(true);
        // orderId is still null unless the server accepted the order.
        String orderId = ((CheckoutPresenter) activity.presenter).orderId;
        assertNotNull(orderId);
        JSONObject order = new JSONObject(ApiClient.instance.create(OrderApi.class)
                .getOrder(headers(), orderId, null).execute().body().string())
                .getJSONObject("data").getJSONObject("attributes");
        assertEquals("cash", order.getJSONObject("payment").getString("method"));
        assertEquals(50.0, order.getDouble("total"), 0.001);
        // the cash to collect is the order's total (the totals request before it is the cart's, not that plus an earlier answer's)
        assertEquals(50.0, order.getJSONObject("payment").getDouble("amount"), 0.001);
        // The cart is emptied once the order is placed.
        assertEquals(0, AppCache.getInstance().getCartItemCount());
        // ORDER PLACED shows, the purchase goes to the analytics stand-in, then the screen hands over to Main
        assertEquals("ORDER PLACED", ((TextView) activity.getSupportFragmentManager().findFragmentByTag("OrderDialogFragment")
                .requireView().findViewById(R.id.proper_label)).getText().toString());
        // its card shows the done icon over the label
        android.view.View said = activity.getSupportFragmentManager().findFragmentByTag("OrderDialogFragment").requireView();
        // A height above zero means the icon was laid out and not collapsed.
        assertTrue(said.findViewById(R.id.animation_view).getHeight() > 0 && said.findViewById(R.id.proper_label).isShown());
        assertTrue(analytics.Analytics.events.stream().anyMatch(e -> e.startsWith("purchase " + orderId + " ")));
        assertTrue(analytics.Analytics.events.contains("add_payment_info cash")); // run by the TaskRunner's executor
        // The hand-over to Main comes only after this second wait.
        idle(2500);
        // getNextStartedActivity removes the intent it returns, so a second call would not return
        // Main again.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default of false makes a missing "payment" extra fail the test.
        assertTrue(main.getBooleanExtra("payment", false));
    }

    /** A delivery order (the bookmarked address tapped on the order-type screen's delivery tile): the payment screen's summary leaves
     *  no row blank (nothing fills a Delivery row, so none shows) and its total carries the store's delivery charge. */
    @Test
    public void aDeliveryOrdersSummaryHasNoBlankRow() throws Exception {
        // This test builds its own start through toMain and does not call setUp.
        com.ixravel.order.OrderTypeFragmentFlowTest.bookmarkedChosen(com.ixravel.order.OrderTypeFragmentFlowTest.deliveryTile(
                start.toMain(com.ixravel.order.OrderTypeFragmentFlowTest.noDeliveryMinimum())));
        PaymentActivity activity = opened();
        // The summary rows are the children of delivery_layout's parent.
        android.view.ViewGroup summary = (android.view.ViewGroup) activity.findViewById(R.id.delivery_layout).getParent();
        for (int i = 0; i < summary.getChildCount(); i++) {
            android.view.View row = summary.getChildAt(i);
            // Only shown LinearLayouts with exactly two children count as label and value rows.
            // Child 1 holds the value.
            if (row.isShown() && row instanceof android.widget.LinearLayout && ((android.widget.LinearLayout) row).getChildCount() == 2) {
                // The row's text is the failure message, so a failure names the blank row.
                assertTrue(AppStart.text(row), !((TextView) ((android.widget.LinearLayout) row).getChildAt(1)).getText().toString().isEmpty());
            }
        }
        assertTrue(AppStart.text(activity.findViewById(R.id.total)).contains("60.00")); // two burgers (50) and the store's charge of 10
    }

    /** A time picked on the payment screen's schedule panel past the lead time is taken: ORDER SCHEDULED shows. */
    @Test
    public void scheduleLaterThanTheLeadTimeShowsOrderScheduled() throws Exception {
        setUp(null);
        // Unlike opened(), this intent carries no totalPrice extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        idle(1500);
        activity.cashPaymentCard.performClick();
        // the schedule's calendar shows only once the schedule is opened, over the summary and payment choices
        assertTrue(activity.cashPaymentCard.isShown());
        assertTrue(!activity.findViewById(R.id.calendarView).isShown());
        activity.findViewById(R.id.no_sched_layout).performClick();
        idle(300);
        assertTrue(activity.findViewById(R.id.calendarView).isShown());
        com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker picker = activity.findViewById(R.id.date_picker);
        // One hour ahead, which must be later than the lead time for the order to be taken as
        // scheduled.
        picker.setDefaultDate(new java.util.Date(System.currentTimeMillis() + 60 * 60 * 1000));
        // Called directly so the chosen date reaches the screen as the listener would hand it
        // over.
        PaymentActivity.updateSelectedDate(activity); // the picker's date-changed listener (TaggedValue kind 1)
        activity.findViewById(R.id.confirm_button).performClick();
        idle(500);
        assertEquals("ORDER SCHEDULED", ((TextView) activity.getSupportFragmentManager().findFragmentByTag("OrderDialogFragment")
                .requireView().findViewById(R.id.proper_label)).getText().toString());
        assertEquals("PLACE SCHEDULED ORDER", ((TextView) activity.findViewById(R.id.place_order)).getText().toString());
    }

    /** The card-entry dialog's callback, handed a token (the test's call, as the card SDK would), asks to save the card (SaveCardDialog); SAVE pays with the token and the gateway stand-in declines. */
    @Test
    public void aTokenizedCardIsOfferedForSavingAndPaidWith() throws Exception {
        setUp(null);
        PaymentActivity activity = placeOrderWith(false);
        // This is the dialog shown before the token arrives. assertNotSame later proves SAVE
        // produced a new one.
        Dialog declined = ShadowDialog.getLatestDialog();
        ((AddressActionHandler) activity.otpDialog.callback).onCardTokenized(new TokenDetails("tok_1"));
        idle(300);
        android.view.View ask = activity.saveCardDialog.requireView();
        assertEquals("Save this card?", ((TextView) ask.findViewById(org.koin.android.R.id.title)).getText().toString());
        assertEquals("SAVE", ((TextView) ask.findViewById(R.id.save)).getText().toString());
        ask.findViewById(R.id.save).performClick();
        idle(2000);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(declined, again);
        assertEquals("Card payment failed. Do you want to Pay with Cash instead?", ((TextView) again.findViewById(android.R.id.message)).getText().toString());
    }

    /** Leaving a screen with items in the cart sets the abandoned-cart alarm (BaseActivity.onPause); its broadcast posts the reminder that opens the cart. */
    @Test
    public void leavingWithItemsInTheCartPostsAReminder() throws Exception {
        // The alert value of 30 gives the alarm that is checked below to be more than 29 minutes
        // out.
        Path data = AppStart.data(backend -> {
            backend.getAsJsonObject("concept").getAsJsonObject("attributes").addProperty("abandoned-cart-alert-value", 30);
        });
        setUp(data);
        // Exact alarms are allowed here, so scheduling them is not refused on newer platform
        // levels.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        // pause() runs onPause, which sets the abandoned-cart alarm.
        Robolectric.buildActivity(PaymentActivity.class, intent).setup().pause();
        // the user has left the app: its process is in the background when the alarm fires
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.os.Process.myPid(), null);
        process.uid = android.os.Process.myUid();
        // IMPORTANCE_CACHED marks the process as in the background when the broadcast arrives.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(java.util.Collections.singletonList(process));

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The 29-minute bound leaves slack for the time that passed since scheduling. For example,
        // 30 minutes less a few seconds still passes.
        assertTrue(alarm.getTriggerAtMs() - System.currentTimeMillis() > 29 * 60 * 1000);
        // The broadcast is fired by hand, and the idle that follows runs its receiver on the main
        // looper.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Exactly one reminder is posted.
        assertEquals(1, posted.size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("cart", false));
    }
}
