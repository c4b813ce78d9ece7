package com.ixravel.cart;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixravel.cart.receivers.CartExpiryBroadcastReceiver;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;


import app.data.AppCache;
import app.menu.MenuPresenter2;
import common.ConstantsAlt;
import standin.AppStart;

/** The cart's expiry alarm, set when the item screen puts the first item in the cart (jobs.md "cart"). */
@RunWith(RobolectricTestRunner.class)
public class CartExpiryFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void theAlarmSetByTheFirstItemClearsTheCart() throws Exception {
        start.run(null);
        // a first visit: nothing in the cart yet
        AppCache.getInstance().clearCart();
        // Makes the shadow AlarmManager report exact alarms as allowed, so
        // canScheduleExactAlarms() is true for the app when the add schedules its alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // the menu as the menu screen loads it, then item 101 opened from it and added (as MenuItemFlowTest)
        MenuItemActivity host = Robolectric.buildActivity(MenuItemActivity.class).setup().get();
        MenuPresenter2 menu = (MenuPresenter2) host.presenter;
        menu.loadMenu(true, true, false, false, false);
        // loadMenu answers asynchronously; the categories are empty until the backend's menu
        // arrives.
        waitFor(() -> !menu.categories.isEmpty());
        MenuItem burger = null;
        for (MenuCategory category : menu.categories) {
            for (MenuItem item : category.getMenuItems()) {
                // burger stays null if no item has id 101, and openItem is then handed null.
                if (item.getId().equals("101")) burger = item;
            }
        }
        ConstantsAlt.openItem(host, burger);
        // The item screen is built from the intent the host started, so it opens with the extras
        // openItem put there.
        MenuItemActivity screen = Robolectric.buildActivity(MenuItemActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        MenuPresenter2 presenter = (MenuPresenter2) screen.presenter;
        // The add is clicked only once item 101 is selected and its loading shimmer is gone.
        waitFor(() -> presenter.selectedItem != null && "101".equals(presenter.selectedItem.getId())
                && screen.findViewById(com.shawarmahouse.androidapp.R.id.details_shimmer).getVisibility() != android.view.View.VISIBLE);
        assertEquals(0, AppCache.getInstance().getCartItemCount());
        screen.findViewById(com.shawarmahouse.androidapp.R.id.total_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppCache.getInstance().getCartMenuItems().size());

        // the concept's cart-expiry-minutes (60) from now
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(alarms).getScheduledAlarms()) {
            Intent fired = shadowOf(scheduled.operation).getSavedIntent();
            // Other alarms may be scheduled too; only the one whose intent targets the expiry
            // receiver is kept, and if none does, alarm stays null and the next line throws.
            if (CartExpiryBroadcastReceiver.class.getName().equals(fired.getComponent().getClassName())) alarm = scheduled;
        }
        long left = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // 59 * 60 * 1000 = 3,540,000 ms and 60 * 60 * 1000 = 3,600,000 ms; the lower bound leaves
        // a minute for the time between scheduling and this read.
        assertTrue(left > 59 * 60 * 1000 && left <= 60 * 60 * 1000);

        // the alarm goes off while the user is still on the item screen
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, AppCache.getInstance().getCartItemCount());
    }
}
