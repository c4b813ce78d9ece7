package com.ixravel.cart;

import static standin.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.cyritix.CyriTixDialog;
import com.ixravel.cart.receivers.CartExpiryBroadcastReceiver;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.PromoDialogFragment2;
import app.order2.CartPresenter;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.views.MenuItemFlowTest;
import com.ixravel.payment.PaymentFlowTest;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import api.OrderApi;
import app.api.ApiHeaders;
import app.checkout.CheckoutPresenter;
import app.data.AppCache;
import network.ApiClient;
import app.ui.binding.DatePickerScreenBinding;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import app.ui.binding.FeedScreenBinding;
import standin.AppStart;

/** The cart screen as the main screen's toolbar cart opens it (quick-order mode), after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CartFlowTest {
    private final AppStart start = new AppStart();
    private MainActivity activity;

    @After
    public void tearDown() {
        start.stop();
    }

    /** The start, a guest, pickup at store 1 and two burgers in the cart (as PaymentFlowTest), then the toolbar's cart. */
    private CartFragment openCart() throws Exception {
        return openCart(null);
    }

    private CartFragment openCart(Path data) throws Exception {
        openMain(data);
        return toolbarCart(activity);
    }

    /** The start, a guest, pickup at store 1 and two burgers in the cart, then the main screen's menu. */
    private void openMain(Path data) throws Exception {
        start.run(data);
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        // The upsell was offered already this session (UpsellFragment clears the flag): Place order goes on to payment.
        AppCache.getInstance().setUpsell2(false);

        // The side menu's quick order switches the main screen to its menu/home start (and restarts it).
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        main.putExtra("home", true);
        main.putExtra("menu", true);
        Robolectric.buildActivity(MainActivity.class, main).setup().get().binding.getSidebar().quickOrder.performClick();
        activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle(1500);
        AppStart.closePopup(activity);
    }

    /** The main screen's toolbar cart. */
    public static CartFragment toolbarCart(MainActivity activity) throws Exception {
        activity.binding.getMainToolbar().cartLayout.performClick();
        idle(2500);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        CartFragment cart = (CartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = screen(cart).itemList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return cart;
    }

    public static FeedScreenBinding screen(CartFragment cart) {
        return (FeedScreenBinding) cart.binding.secondary;
    }

    private static void enterCode(FeedScreenBinding screen, String code) throws InterruptedException {
        screen.searchField.setText(code);
        screen.searchField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(2000);
    }

    @Test
    public void cartShowsItsItemsQuantityChangesTheTotalAndACodeIsValidated() throws Exception {
        FeedScreenBinding screen = screen(openCart());
        RecyclerView list = screen.itemList;
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("2", ((TextView) row.itemView.findViewById(R.id.quantity)).getText().toString());
        String total = screen.extraText.getText().toString();

        assertEquals("SAR50.00", total);

        row.itemView.findViewById(R.id.plus).performClick();
        idle(2000);
        assertEquals(3, ((MenuItem) AppCache.getInstance().getCartMenuItems().get(0)).getAttributes().getQuantity());
        assertEquals("SAR75.00", screen.extraText.getText().toString());
        // minus takes it down to 1, never below
        for (int i = 0; i < 3; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.minus).performClick();
            idle(1000);
        }
        assertEquals(1, ((MenuItem) AppCache.getInstance().getCartMenuItems().get(0)).getAttributes().getQuantity());
        assertEquals("SAR25.00", screen.extraText.getText().toString());

        // The code is sent lowercased; the server finds the coupon and takes its 10% off.
        enterCode(screen, "WELCOME10");
        assertEquals("welcome10", AppCache.getInstance().getCouponCode());
        assertEquals("welcome10", screen.emptyText.getText().toString());
        assertEquals("10% off", screen.infoText.getText().toString());
        assertEquals("SAR22.50", screen.extraText.getText().toString());
    }

    @Test
    public void emptyCodeIsRefused() throws Exception {
        FeedScreenBinding screen = screen(openCart());
        enterCode(screen, "");
        assertEquals("Coupon code is required", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, AppCache.getInstance().getCouponCode());
    }

    /** The promotions row asks the server which campaigns the cart may take (PromoDialogFragment2): Skip closes it, a pick applies, and a code on top of it is not taken at once. */
    @Test
    public void promotionIsSkippedThenPickedAndACodeMayNotBeAdded() throws Exception {
        // the server's promotion with one rule (the dialog offers only promotions that carry rules)
        Path data = AppStart.data(backend -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("description", "Orders of 20 or more");
            JsonArray rules = new JsonArray();
            rules.add(rule);
            backend.getAsJsonArray("promotions").get(0).getAsJsonObject().getAsJsonObject("attributes").add("rules", rules);
        });
        CartFragment cart = openCart(data);
        screen(cart).contentLayout.performClick();
        idle(2000);
        PromoDialogFragment2 promos = cart.couponDialog;
        assertTrue(promos.getDialog().isShowing());
        // with a promotion offered, the dialog's empty state doesn't show
        assertFalse(promos.requireView().findViewById(R.id.search_empty_promotions).isShown());
        promos.skipButton.performClick();
        idle(500);
        assertEquals(null, AppCache.getInstance().getCampaignPromo());
        assertEquals(null, promos.getDialog());

        screen(cart).contentLayout.performClick();
        idle(2000);
        promos = cart.couponDialog;
        RecyclerView list = promos.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Campaign first = (Campaign) ((CartPresenter) cart.cartPresenter).campaigns.get(0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        promos.availButton.performClick();
        idle(2500);
        assertEquals(first.getId(), AppCache.getInstance().getCampaignPromo().getId());

        // only one discount: a code on top of the applied promotion asks first
        enterCode(screen(cart), "WELCOME10");
        assertEquals("You can only apply one discount at a time. Currently applied discount will be removed",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, AppCache.getInstance().getCouponCode());
    }

    /** A scheduled time closer than the lead time (15 minutes when the concept sets none) is refused. */
    @Test
    public void scheduleCloserThanTheLeadTimeIsRefused() throws Exception {
        CartFragment cart = openCart();
        screen(cart).shadowCard.performClick();
        idle(500);
        DatePickerScreenBinding picker = (DatePickerScreenBinding) cart.binding.content;
        ((SingleDateAndTimePicker) picker.pickerView).setDefaultDate(new java.util.Date(System.currentTimeMillis() + 5 * 60 * 1000));
        picker.confirmButton.performClick();
        idle(300);
        assertEquals("Unable to process order, scheduled order is allowed minimum of 15 min from current time.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void unknownCodeShowsTheServersError() throws Exception {
        FeedScreenBinding screen = screen(openCart());
        enterCode(screen, "NOSUCH");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("no coupon nosuch", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, AppCache.getInstance().getCouponCode());
    }

    /** Place order with a signed-in guest, pickup and its store: the pickup confirmation (CyriTixDialog) shows the store and when the order will be ready; Confirm checks the store's hours, then the payment screen opens. */
    @Test
    public void placeOrderConfirmsThePickupThenOpensThePayment() throws Exception {
        CartFragment cart = openCart();
        View dialog = placeOrder(cart);
        assertEquals(AppCache.getInstance().getOrderStore().getAttributes().getName(), ((TextView) dialog.findViewById(R.id.address)).getText().toString());
        // the store's promised pickup time
        assertEquals("15 mins", ((TextView) dialog.findViewById(R.id.mins)).getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.confirm).performClick();
        idle(3000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A delivery order whose store takes pickup but not delivery (store 2) is refused at Place order as closed. */
    @Test
    public void deliveryFromAStoreClosedForDeliveryIsRefused() throws Exception {
        CartFragment cart = openCart();
        org.json.JSONObject[] saved = new org.json.JSONObject[1];
        app.api2.SoloApi.createProductApi().addCustomerAddress(new com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody(
                "", "Home", "", "", "", "", "", "Olaya St", 24.69, 46.685, "0500000000", "", ""),
                app.data.SecurePrefs.getInstance().getCustomer().getId(), new app.api.ApiCallback() {
            @Override public void onSuccess(Object o) { saved[0] = (org.json.JSONObject) o; }
            @Override public void onError(Object o) { throw new AssertionError(String.valueOf(o)); }
        });
        idle(1500);
        org.json.JSONObject store = new org.json.JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(api.LocationApi.class)
                .getLocation("2", null, ApiHeaders.instance.getJsonHeaders()).execute().body()).string());
        AppCache.getInstance().setOrderType(com.ixravel.solosdk.api.models.objects.OrderType.DELIVERY);
        AppCache.getInstance().setOrderAddress(com.ixravel.solosdk.api.models.objects.Address.parseAddress(saved[0].getJSONObject("data")));
        AppCache.getInstance().setOrderStore(app.util2.GsonProvider.createGson().fromJson(store.getJSONObject("data").toString(),
                com.ixravel.solosdk.api.models.objects.Store.class));
        screen(cart).confirmButton.performClick();
        idle(3000);
        assertEquals(AppCache.getInstance().translate("store_is_closed"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Place order: the pickup confirmation dialog's view. */
    private View placeOrder(CartFragment cart) throws InterruptedException {
        screen(cart).confirmButton.performClick();
        idle(1000);
        return ((CyriTixDialog) activity.getSupportFragmentManager().findFragmentByTag(CyriTixDialog.class.toString())).getView();
    }

    /** A line's delete asks first; yes empties the cart, which Place order then refuses. */
    @Test
    public void removingTheLastLineAsksFirstAndEmptiesTheCart() throws Exception {
        CartFragment cart = openCart();
        FeedScreenBinding screen = screen(cart);
        screen.itemList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        idle(500);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to remove this item?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2000);
        assertEquals(0, AppCache.getInstance().getCartItemCount());
        assertEquals(0, screen.itemList.getAdapter().getItemCount());
        assertEquals("0", screen.extraText.getText().toString());
        // the empty cart's totals are 0, no error (the cart asks for them too once a placed order has emptied it)
        assertEquals("", AppStart.latestDialogText());
        assertFalse(screen.confirmButton.isEnabled());
    }

    /** The cart's expiry alarm goes off in the background while the pickup is being confirmed: Confirm then says the cart is empty. */
    @Test
    public void cartThatExpiresDuringThePickupConfirmationIsNotOrdered() throws Exception {
        CartFragment cart = openCart();
        View dialog = placeOrder(cart);
        // the user has left the app: its process is in the background when the alarm fires
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setProcesses(java.util.Collections.singletonList(process));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(RuntimeEnvironment.getApplication(), CartExpiryBroadcastReceiver.class));
        idle(500);
        assertEquals(0, AppCache.getInstance().getCartItemCount());
        dialog.findViewById(R.id.confirm).performClick();
        idle(1000);
        assertEquals("Your cart is empty", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
    /** A line's edit opens the item page (nav_menu_item) with that line; a raised quantity is saved in place and the cart shows again. */
    @Test
    public void editedLineIsUpdatedInTheCart() throws Exception {
        CartFragment cart = openCart();
        screen(cart).itemList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        idle(1500);
        View page = current().requireView();
        assertEquals("Classic burger", ((TextView) page.findViewById(R.id.menu_item_name)).getText().toString());
        page.findViewById(R.id.menu_item_plus).performClick();
        page.findViewById(R.id.menu_item_add).performClick();
        idle(1500);
        assertEquals(1, AppCache.getInstance().getCartMenuItems().size());
        assertEquals(3, ((MenuItem) AppCache.getInstance().getCartMenuItems().get(0)).getAttributes().getQuantity());
        assertTrue(current() instanceof CartFragment);
    }

    /**
     * A burger with Cheese from the menu's item screen is a line of its own; Fries tapped on that line's edit page stay
     * with it, and the placed order carries both extras with their prices.
     */
    @Test
    public void extrasStayWithTheirLineWhenItIsEditedAndGoWithThePlacedOrder() throws Exception {
        openMain(null);
        com.ixravel.menu.views.MenuItemActivity item = MenuItemFlowTest.openBurger(activity);
        MenuItemFlowTest.tap(MenuItemFlowTest.group(item, 0), 0); // Cheese +3
        MenuItemFlowTest.add(item);
        assertEquals(2, AppCache.getInstance().getCartMenuItems().size());

        CartFragment cart = toolbarCart(activity);
        screen(cart).itemList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit).performClick();
        idle(1500);
        View page = current().requireView();
        RecyclerView groups = page.findViewById(R.id.menu_item_modifiers);
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        assertEquals("28", ((TextView) page.findViewById(R.id.menu_item_total)).getText().toString());
        MenuItemFlowTest.tap(groups.findViewHolderForAdapterPosition(0).itemView, 1); // Fries +7 (+8 at store 2)
        assertEquals("35", ((TextView) page.findViewById(R.id.menu_item_total)).getText().toString());
        page.findViewById(R.id.menu_item_add).performClick();
        idle(1500);
        MenuItem line = (MenuItem) AppCache.getInstance().getCartMenuItems().get(1);
        assertTrue(line.getModifierGroups().get(0).getModifierItems().get(0).getAttributes().isSelected());
        assertTrue(line.getModifierGroups().get(0).getModifierItems().get(1).getAttributes().isSelected());

        cart = (CartFragment) current();
        org.json.JSONArray lines = placedCashOrder(cart).getJSONArray("items");
        assertEquals(0, lines.getJSONObject(0).getJSONArray("modifiers").length());
        org.json.JSONArray extras = lines.getJSONObject(1).getJSONArray("modifiers");
        assertEquals(2, extras.length());
        assertEquals("401", extras.getJSONObject(0).getString("id"));
        assertEquals(3.0, extras.getJSONObject(0).getDouble("price"), 0.001);
        assertEquals("402", extras.getJSONObject(1).getString("id"));
        assertEquals(7.0, extras.getJSONObject(1).getDouble("price"), 0.001);
    }

    /** A code taken in the cart goes with the order: the placed order's cash payment is its total after the discount. */
    @Test
    public void orderWithACodeIsPaidAtItsDiscountedTotal() throws Exception {
        CartFragment cart = openCart();
        enterCode(screen(cart), "WELCOME10");
        org.json.JSONObject order = placedCashOrder(cart);
        assertEquals(45.0, order.getDouble("total"), 0.001); // two burgers, 10% off
        assertEquals(45.0, order.getJSONObject("payment").getDouble("amount"), 0.001);
    }

    /** Place order -> the payment screen -> cash -> place order: the placed order as the backend keeps it. */
    private org.json.JSONObject placedCashOrder(CartFragment cart) throws Exception {
        placeOrder(cart).findViewById(R.id.confirm).performClick();
        idle(3000);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle(1500);
        payment.cashPaymentCard.performClick();
        payment.findViewById(R.id.place_order).performClick();
        idle(2500);
        return new org.json.JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(OrderApi.class)
                .getOrder(ApiHeaders.instance.getJsonHeaders(), ((CheckoutPresenter) payment.presenter).orderId, null).execute().body()).string())
                .getJSONObject("data").getJSONObject("attributes");
    }

    /**
     * Place order first in a session: the upsell page offers the upsell item (SKIP while none is chosen); one added goes
     * into the cart and on to the payment screen, where a cash order charges it once (the upsell lines posted after the
     * order change nothing).
     */
    @Test
    public void upsellItemAddedIsOrderedAndChargedOnce() throws Exception {
        CartFragment cart = openCart();
        idle(1000);
        AppCache.getInstance().setUpsell2(true);
        placeOrder(cart).findViewById(R.id.confirm).performClick();
        idle(3000);
        View upsell = current().requireView();
        RecyclerView offered = upsell.findViewById(R.id.upsell_list);
        assertEquals(1, offered.getAdapter().getItemCount());
        assertEquals("SKIP THIS", ((TextView) upsell.findViewById(R.id.place_order)).getText().toString());
        offered.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        offered.layout(0, 0, 1080, 1920);
        offered.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.plus).performClick();
        upsell.findViewById(R.id.place_order).performClick();
        idle(2000);
        assertEquals(2, AppCache.getInstance().getCartMenuItems().size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, next).setup().get();
        idle(1500);
        payment.cashPaymentCard.performClick();
        payment.findViewById(R.id.place_order).performClick();
        idle(3000);
        @SuppressWarnings("unchecked")
        java.util.Map<String, String> headers = ApiHeaders.instance.getJsonHeaders();
        org.json.JSONObject order = new org.json.JSONObject(ApiClient.instance.create(OrderApi.class)
                .getOrder(headers, ((CheckoutPresenter) payment.presenter).orderId, null).execute().body().string())
                .getJSONObject("data").getJSONObject("attributes");
        // two burgers and the lemon mint
        assertEquals(62.0, order.getDouble("total"), 0.001);
        assertEquals(2, order.getJSONArray("items").length());
        assertEquals("201", order.getJSONArray("upsells").getJSONObject(0).get("id").toString());
    }

    private androidx.fragment.app.Fragment current() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
