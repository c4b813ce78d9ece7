package com.ixravel.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.AppStart.idle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.AppCache;
import app.delivery.StoreSelectionPresenter;
import standin.AppStart;

/** The order-type screen (nav_order_type) in the navigation screen, as the menu's order-type action opens it (MenuFragmentLambda kind 2). */
@RunWith(RobolectricTestRunner.class)
public class OrderTypeFragmentFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    private NavigationActivity navigation;

    /** Opens nav_order_type in NavigationActivity as the menu's order-type action does; returns the screen. */
    private OrderTypeFragment open() throws Exception {
        MainActivity main = start.toMain(null);
        Intent intent = new Intent(main, NavigationActivity.class);
        intent.putExtra("navigation", R.id.nav_order_type);
        intent.putExtra("fromCart", false);
        intent.putExtra("checkout", false);
        intent.putExtra("storeId", "");
        navigation = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        idle(3000);
        return (OrderTypeFragment) navigation.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the order type's tile. */
    private static void tile(OrderTypeFragment screen, OrderType type) {
        ViewGroup types = (ViewGroup) screen.binding.toolbarGroup;
        for (int i = 0; i < types.getChildCount(); i++) {
            View tile = types.getChildAt(i).findViewById(R.id.container);
            if (tile.getTag() == type) tile.performClick();
        }
    }

    @Test
    public void orderTypeScreenOpensInTheNavigationScreenWithTheConceptsTypes() throws Exception {
        OrderTypeFragment screen = open();
        ViewGroup types = (ViewGroup) screen.binding.toolbarGroup;
        // one tile per order type the concept offers, and the host's loading dialog closed once they arrived
        assertEquals(View.VISIBLE, types.getVisibility());
        assertTrue(types.getChildCount() > 1);
        assertTrue(navigation.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
    }

    /** Pickup tile, the second store's row, CONFIRM: the store and pickup are kept and the navigation screen closes. */
    @Test
    public void pickupAtAStoreIsConfirmed() throws Exception {
        OrderTypeFragment screen = open();
        tile(screen, OrderType.PICKUP);
        RecyclerView stores = (RecyclerView) screen.binding.contentGroup;
        stores.measure(0, 0);
        stores.layout(0, 0, 1080, 1920);
        assertTrue(stores.getAdapter().getItemCount() > 1);
        stores.findViewHolderForAdapterPosition(1).itemView.findViewById(company.tap.gosellapi.R.id.container).performClick();
        Store picked = ((StoreSelectionPresenter) screen.orderPresenter).getStore(1, false);
        assertEquals(picked.getAttributes().getName(), ((TextView) screen.binding.sectionView).getText().toString());
        screen.binding.appBar.performClick();
        idle(2000);

        assertEquals(picked.getId(), AppCache.getInstance().getOrderStore().getId());
        assertEquals(OrderType.PICKUP, AppCache.getInstance().getOrderType());
        assertTrue(navigation.isFinishing());
    }
}
