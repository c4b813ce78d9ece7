package com.ixravel.newmenu;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.newmenu.views.PopularNowFragment;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.data.AppCache;
import standin.AppStart;

/** Popular now (nav_popular_now), opened from the home page's "popular now" action (MenuClickListener2 kind 7). */
@RunWith(RobolectricTestRunner.class)
public class PopularNowFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        // Prefs are cleared so what this test stored in AppCache's prefs is not seen by the next
        // one.
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** The home page's "popular now" action (MenuClickListener2 kind 7) -> popular now; its list, once shown. */
    public static RecyclerView popularNow(NewMenuHomePageFragment home) throws Exception {
        MainActivity main = (MainActivity) home.requireActivity();
        home.requireView().findViewById(R.id.home_action_popular_now).performClick();
        // Idling commits the navigation before its destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_popular_now, main.navController.getCurrentDestination().getId());
        PopularNowFragment popular = (PopularNowFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) popular.binding.linearView;
        // The items arrive asynchronously, so the list's rows are waited for.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** A tap on popular now's row at {@code position} -> the item page (nav_menu_item) it opens; the page's view. */
    public static View openItemPage(MainActivity main, RecyclerView list, int position) throws Exception {
        // The holder read below exists only once its position is laid out, so the list scrolls
        // there and is laid out at a full screen before the tap.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(company.tap.gosellapi.R.id.container).performClick();
        // Navigation to the item page is waited for, not assumed.
        waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.nav_menu_item);
        // Returns the page's view so callers can read its fields.
        return main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    @Test
    public void popularNowListsTheMenusItemsAndAddsOrOpensOne() throws Exception {
        NewMenuHomePageFragment home = start.toHomePage();
        MainActivity main = (MainActivity) home.requireActivity();
        RecyclerView list = popularNow(home);
        // the menu's top items as the backend ranks them (nothing ordered yet: the menu's order, the meal 103 last)
        assertEquals(5, list.getAdapter().getItemCount());

        // add: the item (101, first) goes to the cart once, its extras having no minimum
        list.getChildAt(0).findViewById(org.koin.android.R.id.add).performClick();
        waitFor(() -> AppCache.getInstance().getCartMenuItems().stream()
                .anyMatch(line -> "101".equals(((com.ixravel.solosdk.api.models.objects.MenuItem) line).getId())));
        // One tap adds one unit.
        assertEquals(1, ((com.ixravel.solosdk.api.models.objects.MenuItem) AppCache.getInstance().getCartMenuItems().get(0)).getAttributes().getQuantity());
        assertEquals(1, AppCache.getInstance().getCartItemCount());

        // open: the item's page (the first, with its extras' groups), in its category read from the local menu
        View page = openItemPage(main, list, 0);
        assertEquals("101", main.navController.getCurrentBackStackEntry().getArguments().getString("menu_item_id"));
        assertEquals("1", main.navController.getCurrentBackStackEntry().getArguments().getString("menu_category_id"));
        // the page shows the item's name and description, as the menu's rows do
        waitFor(() -> "Classic burger".equals(((android.widget.TextView) page.findViewById(R.id.menu_item_name)).getText().toString()));
        assertEquals("Beef, lettuce, tomato", ((android.widget.TextView) page.findViewById(R.id.menu_item_description)).getText().toString());
    }
}
