package com.ixravel.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.AppStart.idle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.AppCache;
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

    @Test
    public void orderTypeScreenOpensInTheNavigationScreenWithTheConceptsTypes() throws Exception {
        MainActivity main = start.toMain(null);
        Intent intent = new Intent(main, NavigationActivity.class);
        intent.putExtra("navigation", R.id.nav_order_type);
        intent.putExtra("fromCart", false);
        intent.putExtra("checkout", false);
        intent.putExtra("storeId", "");
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        idle(3000);

        OrderTypeFragment screen = (OrderTypeFragment) navigation.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        ViewGroup types = (ViewGroup) screen.binding.toolbarGroup;
        // one tile per order type the concept offers, and the host's loading dialog closed once they arrived
        assertEquals(View.VISIBLE, types.getVisibility());
        assertTrue(types.getChildCount() > 1);
        assertTrue(navigation.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
    }
}
