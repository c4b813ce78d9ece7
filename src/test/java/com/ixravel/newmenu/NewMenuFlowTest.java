package com.ixravel.newmenu;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import com.google.gson.JsonObject;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;

import app.data.AppCache;
import standin.AppStart;

/** The menu screen (nav_menu) MainActivity starts at on the default home design, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class NewMenuFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    @Test
    public void menuScreenListsTheServersCategoriesAndATapOpensTheItem() throws Exception {
        MainActivity main = start.toMain(null);
        NewMenuFragment menu = (NewMenuFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        waitFor(() -> menu.menuList.getChildCount() > 0 && menu.categoryAdapter.categories.length > 0);

        // Burgers (101, 102) and Drinks (201; 202 is disabled), in display order
        assertEquals(2, menu.categoryAdapter.getItemCount());
        assertEquals("1", menu.categoryAdapter.categories[0].getId());
        RecyclerView burgers = menu.menuList.getChildAt(0).findViewById(R.id.menu_items_recycler_view);
        waitFor(() -> burgers.getChildCount() > 0);

        View first = burgers.getChildAt(0).findViewById(company.tap.gosellapi.R.id.container);
        first.performClick();
        Intent item = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuItemActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("101", item.getStringExtra("menu_item_id"));
        assertEquals("1", item.getStringExtra("menu_category_id"));
        // the item screen lays its list (picture, details, extras) out in its window
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(MenuItemActivity.class, item).setup().get();
        RecyclerView details = screen.findViewById(R.id.recycler_view);
        waitFor(() -> details.getChildCount() > 1 && details.getChildAt(1).isShown() && details.getChildAt(1).getHeight() > 0);
        // the item's picture opens it too (DialogClickListener kind 2)
        burgers.getChildAt(0).findViewById(R.id.image_item).performClick();
        assertEquals("101", shadowOf(main).getNextStartedActivity().getStringExtra("menu_item_id"));
    }

    @Test
    public void addToBagOnAMenuRowPutsTheItemInTheCart() throws Exception {
        MainActivity main = start.toMain(null);
        AppStart.closePopup(main);
        NewMenuFragment menu = (NewMenuFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        waitFor(() -> menu.menuList.getChildCount() > 0);
        RecyclerView burgers = menu.menuList.getChildAt(0).findViewById(R.id.menu_items_recycler_view);
        waitFor(() -> burgers.getChildCount() > 0);

        // 101's extras have no minimum: it goes straight into the cart, and the app says so
        burgers.getChildAt(0).findViewById(R.id.add_to_bag).performClick();
        waitFor(() -> AppCache.getInstance().getCartItemCount() == 1);
        assertEquals("101", ((com.ixravel.solosdk.api.models.objects.MenuItem) AppCache.getInstance().getCartMenuItems().get(0)).getId());
        waitFor(() -> "Item added to cart".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("1", main.binding.getMainToolbar().cartQuantity.getText().toString());
    }

    /** The item page opened in the navigation screen (app.transport.DispatchRunnable's item branch): its toolbar is set for it, and its cart icon opens the cart there. */
    @Test
    public void theItemPageInTheNavigationScreenOpensTheCartFromItsToolbar() throws Exception {
        MainActivity main = start.toMain(null);
        AppStart.closePopup(main);
        NewMenuFragment menu = (NewMenuFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        new app.transport.DispatchRunnable(menu, main, "1", "101", 1).run();
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.idle(1000);
        app.ui.binding.MainToolbarBinding toolbar = navigation.binding.toolbarBinding;
        assertEquals(R.id.nav_menu_item, navigation.navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, toolbar.backButton.getVisibility());
        assertEquals(View.GONE, toolbar.closeButton.getVisibility());
        assertEquals(View.VISIBLE, toolbar.cartLayout.getVisibility());
        assertEquals("ITEM DETAILS", toolbar.titleView.getText().toString());

        toolbar.cartLayout.performClick();
        AppStart.idle(1000);
        assertEquals(R.id.nav_cart, navigation.navController.getCurrentDestination().getId());
        assertEquals(View.GONE, toolbar.cartLayout.getVisibility());
        assertEquals("CART", toolbar.titleView.getText().toString());
    }

    @Test
    public void homePageListsTheMenusCategoriesAndATapOpensTheMenuAtIt() throws Exception {
        NewMenuHomePageFragment home = start.toHomePage();
        MainActivity main = (MainActivity) home.requireActivity();
        assertEquals(2, home.menuAdapter.getItemCount());
        assertEquals(View.GONE, home.binding.shimmerLayout.getVisibility());

        // the list sits under the page's other sections, past the test window's height: it is laid out on its own
        RecyclerView list = home.binding.menuList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).findViewById(R.id.category_image_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.closePopup(main);
        assertEquals(R.id.nav_menu, main.navController.getCurrentDestination().getId());
        assertEquals("2", main.navController.getCurrentBackStackEntry().getArguments().getString("menu_category_id"));
        // the menu opens at Drinks: its tab is selected and the list is scrolled to it (as far as the list's end allows)
        NewMenuFragment menu = (NewMenuFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> ((com.google.android.material.tabs.TabLayout) menu.binding.contentGroup).getSelectedTabPosition() == 1);
        waitFor(() -> ((androidx.recyclerview.widget.LinearLayoutManager) menu.menuList.getLayoutManager()).findFirstVisibleItemPosition() == 1
                || menu.menuList.canScrollVertically(-1) && !menu.menuList.canScrollVertically(1));
        // the menu screen's own load (a worker thread) ends before the next test's start
        AppStart.nextScreen(1500);
    }
}
