package com.ixravel.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.promotions.views.PromotionFragment;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.AppStart;

/** Promotions list -> one promotion (jobs.md "home": PromotionsFragment, PromotionFragment). */
@RunWith(RobolectricTestRunner.class)
public class PromotionsFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void campaignFromEligibilityCallIsListedAndOpensItsPromotion() throws Exception {
        start.run(null);
        com.ixravel.payment.PaymentFlowTest.guestWithTwoBurgersForPickup();
        MainGraphHost main = new MainGraphHost(R.id.nav_promotions);
        PromotionFragment promotion = openFirstCampaign(main);
        assertEquals("10% off", promotion.binding.digitalName.getText().toString());
        assertEquals(View.VISIBLE, promotion.binding.avail.getVisibility());
        // its REDEEM claims the campaign and opens the cart
        promotion.binding.avail.performClick();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(R.id.nav_cart, main.nav.getCurrentDestination().getId());
        assertEquals("1", app.data.AppCache.getInstance().getCampaignPromo().getId());
        assertEquals(com.ixravel.cart.views.CartFragment.class, main.top().getClass());

        // back on the list, the claimed campaign's screen offers REMOVE PROMO, which drops it
        main.nav.popBackStack();
        MainGraphHost.idle();
        promotion = openFirstCampaign(main);
        assertEquals("REMOVE PROMO", promotion.binding.avail.getText().toString());
        promotion.binding.avail.performClick();
        MainGraphHost.idle();
        assertEquals(R.id.nav_promotions, main.nav.getCurrentDestination().getId());
        assertNull(app.data.AppCache.getInstance().getCampaignPromo());
    }

    /** In the app, a promotion with requirements stays open to show them: it is claimed only when REDEEM is tapped. */
    @Test
    public void promotionWithRequirementsIsClaimedOnlyOnRedeem() throws Exception {
        com.ixravel.main.MainActivity home = start.toMain(AppStart.data(backend -> backend.getAsJsonArray("promotions").get(0)
                .getAsJsonObject().getAsJsonObject("attributes")
                .add("rules", com.google.gson.JsonParser.parseString("[{\"description\": \"Orders of 20 or more\"}]"))));
        com.ixravel.payment.PaymentFlowTest.guestWithTwoBurgersForPickup();
        home.navController.navigate(R.id.nav_promotions);
        AppStart.idle(1500);
        androidx.fragment.app.FragmentManager shown = ((androidx.navigation.fragment.NavHostFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view)).getChildFragmentManager();
        RecyclerView list = shown.getPrimaryNavigationFragment().requireView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.idle(1000);
        assertEquals(R.id.nav_promotion, home.navController.getCurrentDestination().getId());
        assertNull(app.data.AppCache.getInstance().getCampaignPromo());
        ((PromotionFragment) shown.getPrimaryNavigationFragment()).binding.avail.performClick();
        AppStart.idle(1500);
        assertEquals("1", app.data.AppCache.getInstance().getCampaignPromo().getId());
    }

    /** Waits for the campaigns list, checks its one row and taps it: returns the promotion screen it opens. */
    private static PromotionFragment openFirstCampaign(MainGraphHost main) throws Exception {
        RecyclerView list = main.top().requireView().findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // with a campaign listed, its empty state doesn't show
        assertFalse(main.top().requireView().findViewById(R.id.empty_text).isShown());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("10% off", ((TextView) row.findViewById(R.id.digital_name)).getText().toString());
        row.performClick();
        MainGraphHost.idle();
        assertEquals(R.id.nav_promotion, main.nav.getCurrentDestination().getId());
        return (PromotionFragment) main.top();
    }
}
