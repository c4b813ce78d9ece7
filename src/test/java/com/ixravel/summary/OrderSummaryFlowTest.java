package com.ixravel.summary;

import static standin.AppStart.idle;
import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.checkout.CheckoutActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.payment.PaymentFlowTest;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.PaymentType;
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
import app.checkout.CheckoutPresenter;
import app.data.AppCache;
import app.menu.MenuPresenter2;
import common.ConstantsAlt;
import network.ApiClient;
import java.util.ArrayList;

import standin.AppStart;

/**
 * The order summary and the checkout result (jobs.md "cart"). No file of the app starts either screen, so after the
 * app's start and a cart (PaymentFlowTest's guest with two burgers, and a burger with an extra from the item screen,
 * cash chosen) the test starts them with the extras their code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSummaryFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    /** The item of that id once the loaded menu lists it (the menu goes on loading meanwhile: its lists are copied). */
    private static MenuItem listed(MenuPresenter2 menu, String id) {
        // The menu goes on loading while this runs, so iterating the live lists could throw
        // ConcurrentModificationException on a concurrent add.
        for (MenuCategory category : new ArrayList<>(menu.categories)) {
            for (MenuItem item : new ArrayList<>(category.getMenuItems())) if (id.equals(item.getId())) return item;
        }
        // Null until the item is listed; waitFor polls until it is not.
        return null;
    }

    @Test
    public void summaryListsTheExtrasConfirmPlacesTheOrderAndTheResultsBackGoesToMain() throws Exception {
        start.run(null);
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        idle(1000);
        // a burger with fries from the item screen (the menu loaded as the menu screen loads it)
        MenuItemActivity menu = Robolectric.buildActivity(MenuItemActivity.class).setup().get();
        MenuPresenter2 loaded = (MenuPresenter2) menu.presenter;
        loaded.loadMenu(true, true, false, false, false);
        // One-element array so the lambda below can store the item it finds, since a lambda may
        // only capture effectively final locals.
        MenuItem[] burger = new MenuItem[1];
        waitFor(() -> (burger[0] = listed(loaded, "101")) != null);
        ConstantsAlt.openItem(menu, burger[0]);
        // Built from the intent the menu screen started, so the item screen gets the extras that
        // openItem put on it.
        MenuItemActivity item = Robolectric.buildActivity(MenuItemActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        MenuPresenter2 itemPresenter = (MenuPresenter2) item.presenter;
        // The modifier groups read next are there only once the details are loaded and the shimmer
        // is hidden.
        waitFor(() -> itemPresenter.selectedItem != null && "101".equals(itemPresenter.selectedItem.getId())
                && item.findViewById(R.id.details_shimmer).getVisibility() != View.VISIBLE);
        ModifierGroup extras = itemPresenter.selectedItem.getModifierGroups().get(0);
        // as the extra's row passes its tap (ModifierSelectionListener)
        itemPresenter.updateModifierSelection(0, 1, extras, extras.getModifierItems().get(1), true);
        item.findViewById(R.id.total_container).performClick();
        idle(500);

        // Set before the summary is built, since the payment text asserted below shows the cached
        // payment type.
        AppCache.getInstance().setOrderPayment(PaymentType.CASH);
        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity.class)).setup().get();
        idle(1500);
        assertEquals("Cash", summary.paymentMethodText.getText().toString());
        RecyclerView lines = summary.findViewById(R.id.menu_items_recycler_view);
        // Without a measure and layout the RecyclerView creates no child views and getChildCount
        // is 0. Every cart line must fit in 1920 px for the count to equal the cart size.
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lines.layout(0, 0, 1080, 1920);
        assertEquals(AppCache.getInstance().getCartMenuItems().size(), lines.getChildCount());
        assertTrue(AppStart.text(lines).contains("Fries("));
        summary.findViewById(R.id.confirm).performClick();
        idle(3000);

        // Set by the presenter once the order request answers; the 3000 ms idle above gives it
        // that time.
        String orderId = ((CheckoutPresenter) summary.presenter).orderId;
        assertNotNull(orderId);
        @SuppressWarnings("unchecked")
        java.util.Map<String, String> headers = ApiHeaders.instance.getJsonHeaders();
        // Read back from the backend, so the check covers the payment method as stored, not as
        // shown.
        JSONObject order = new JSONObject(ApiClient.instance.create(OrderApi.class)
                .getOrder(headers, orderId, null).execute().body().string())
                .getJSONObject("data").getJSONObject("attributes");
        assertEquals("cash", order.getJSONObject("payment").getString("method"));
        assertNotNull(summary.getSupportFragmentManager().findFragmentByTag("OrderDialogFragment"));

        // Started by hand with the two extras CheckoutActivity reads.
        Intent result = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class);
        result.putExtra("payment", true);
        result.putExtra("order", orderId);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, result).setup().get();
        assertEquals("ORDER PLACED", ((TextView) checkout.findViewById(R.id.title)).getText().toString());
        checkout.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        assertTrue(checkout.isFinishing());
    }
}
