package com.ixravel.newmenu;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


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

        // Burgers (101, 102, the meal 103) and Drinks (201; 202 is disabled), in display order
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

    /** In menu-only mode a menu row's add-to-bag keeps the disabled tint, though its item is in stock. */
    @Test
    public void menuOnlyModeGreysAMenuRowsAddToBag() throws Exception {
        MainActivity main = start.toMain(AppStart.data(data -> data.getAsJsonObject("application")
                .getAsJsonObject("attributes").addProperty("menu-only", true)));
        NewMenuFragment menu = (NewMenuFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        waitFor(() -> menu.menuList.getChildCount() > 0);
        RecyclerView burgers = menu.menuList.getChildAt(0).findViewById(R.id.menu_items_recycler_view);
        waitFor(() -> burgers.getChildCount() > 0);

        View addToBag = burgers.getChildAt(0).findViewById(R.id.add_to_bag);
        assertEquals(androidx.core.content.ContextCompat.getColor(main, R.color.disabled_tint),
                addToBag.getBackgroundTintList().getDefaultColor());
    }

    /**
     * The item page in the navigation screen, as a user reaches it from the home page: popular now's add puts an item in
     * the cart, the home page's cart opens the navigation screen at the cart, and the line's edit opens the item page
     * there (action_cart_to_menu_item). Its toolbar is set for it, and its cart icon opens the cart there.
     */
    @Test
    public void theItemPageInTheNavigationScreenOpensTheCartFromItsToolbar() throws Exception {
        NewMenuHomePageFragment home = start.toHomePage();
        MainActivity main = (MainActivity) home.requireActivity();
        PopularNowFlowTest.popularNow(home).getChildAt(0).findViewById(org.koin.android.R.id.add).performClick();
        waitFor(() -> AppCache.getInstance().getCartItemCount() == 1);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.home_action_cart).performClick();
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.idle(1500);
        com.ixravel.cart.views.CartFragment cart = (com.ixravel.cart.views.CartFragment) navigation.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        com.ixravel.cart.CartFlowTest.screen(cart).itemList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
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

    /**
     * Signed in, a menu row's heart adds its item to the favourites with the toast and leaves no dialog up (the
     * loading dialog it opens is closed, and an item that can be ordered gets no "not available" alert); a second
     * tap removes it, no dialog left. The disabled shake (202, enabled 0), hearted in popular now, still gets the alert.
     */
    @Test
    public void aMenuRowsHeartAddsAndRemovesAFavouriteWithNoDialogLeftAndADisabledItemIsAlerted() throws Exception {
        NewMenuHomePageFragment home = start.toHomePage();
        MainActivity main = (MainActivity) home.requireActivity();
        AppStart.signInAsGuest();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.home_action_menu).performClick();
        AppStart.closePopup(main);
        NewMenuFragment menu = (NewMenuFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> menu.menuList.getChildCount() > 0);
        RecyclerView burgers = menu.menuList.getChildAt(0).findViewById(R.id.menu_items_recycler_view);
        waitFor(() -> burgers.getChildCount() > 0);
        assertEquals(View.VISIBLE, burgers.getChildAt(0).findViewById(R.id.favorite_card).getVisibility());

        int before = ShadowDialog.getShownDialogs().size();
        burgers.getChildAt(0).findViewById(R.id.favorite_container).performClick();
        waitFor(() -> "Item added to favorites".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppCache.getInstance().getFavorites().contains("101"));
        // the heart's loading dialog was opened, and nothing shown since is still up
        assertTrue(ShadowDialog.getShownDialogs().size() > before);
        assertEquals(0, stillShowing(before));

        before = ShadowDialog.getShownDialogs().size();
        burgers.getChildAt(0).findViewById(R.id.favorite_container).performClick();
        waitFor(() -> "Item removed from favorites".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppCache.getInstance().getFavorites().contains("101"));
        assertEquals(0, stillShowing(before));

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // the home page's view is made again, with a new presenter that loads popular now's items again
        waitFor(() -> !((app.menu.MenuPresenter2) home.menuPresenter).menuItems.isEmpty());
        RecyclerView popular = PopularNowFlowTest.popularNow(home);
        popular.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        popular.layout(0, 0, 1080, 1920);
        // an orderable item hearted there gets no alert; the disabled shake gets it, with its name
        before = ShadowDialog.getShownDialogs().size();
        row(popular, "Lemon mint").findViewById(R.id.favorite_container).performClick();
        waitFor(() -> AppCache.getInstance().getFavorites().contains("201"));
        assertEquals(0, stillShowing(before));
        row(popular, "Seasonal shake").findViewById(R.id.favorite_container).performClick();
        waitFor(() -> AppStart.latestDialogText().contains("This item is not available right now"));
        assertTrue(AppStart.latestDialogText().startsWith("Seasonal shake"));
    }

    /** The row of {@code list} that shows {@code name}. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.text(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    /** How many of the dialogs shown since the {@code from}th (ShadowDialog's count then) still show. */
    private static long stillShowing(int from) {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.subList(from, shown.size()).stream().filter(android.app.Dialog::isShowing).count();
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

    @Test
    public void homePageActionsOpenTheirScreensAndAskASignedOutUserToSignInForAccountAndOrders() throws Exception {
        NewMenuHomePageFragment home = start.toHomePage();
        MainActivity main = (MainActivity) home.requireActivity();
        // order type and cart open the navigation screen at theirs
        main.findViewById(R.id.home_action_order_type).performClick();
        assertEquals(R.id.nav_order_type, shadowOf(main).getNextStartedActivity().getIntExtra("navigation", 0));
        main.findViewById(R.id.home_action_cart).performClick();
        assertEquals(R.id.nav_cart, shadowOf(main).getNextStartedActivity().getIntExtra("navigation", 0));

        // digital coupons: the backend's coupon, a card with its name
        assertEquals("Digital coupons", ((android.widget.TextView) main.findViewById(R.id.home_action_digital_coupons)).getText().toString());
        main.findViewById(R.id.home_action_digital_coupons).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.ixravel.digitalcoupons.views.DigitalCouponsFragment coupons = (com.ixravel.digitalcoupons.views.DigitalCouponsFragment) main
                .getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> coupons.list.getChildCount() == 1);
        assertEquals("10% off", ((android.widget.TextView) coupons.list.findViewById(R.id.digital_name)).getText().toString());
        main.onBackPressed();

        // signed out, account and orders open the sign-in first, and favourites don't show; signed in, they do
        assertEquals(R.id.nav_signin_register, opened(main, R.id.home_action_account));
        assertEquals(R.id.nav_signin_register, opened(main, R.id.home_action_orders));
        assertEquals(View.GONE, main.findViewById(R.id.home_action_favorites).getVisibility());
        AppStart.signInAsGuest();
        assertEquals(R.id.nav_menu, opened(main, R.id.home_action_menu));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_action_favorites).getVisibility());
        assertEquals(R.id.nav_favorites, opened(main, R.id.home_action_favorites));
        assertEquals(R.id.nav_home, main.navController.getCurrentDestination().getId());
        AppStart.nextScreen(1500);
    }

    /** Each category tab shows its card with the category's name under it, inside the tab row; a tab's tap scrolls the list to its category. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void menuTabsShowTheirCategoriesNamesUnderTheirCards() throws Exception {
        MainActivity main = start.toMain(null);
        NewMenuFragment menu = menuOf(main);
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) menu.binding.contentGroup;
        waitFor(() -> tabs.getTabCount() == 2 && tabs.getHeight() > 0);
        com.shawarmahouse.androidapp.StartApp.saveScreen(main.getWindow().getDecorView(), new java.io.File("target/menu-tabs.png"));
        String[] names = {"Burgers", "Drinks"};
        for (int i = 0; i < names.length; i++) {
            View tab = tabs.getTabAt(i).view;
            TextView title = tab.findViewById(R.id.tab_title);
            View card = tab.findViewById(R.id.category_image_card);
            assertEquals(names[i], title.getText().toString());
            int[] at = new int[2], row = new int[2];
            title.getLocationInWindow(at);
            tabs.getLocationInWindow(row);
            assertTrue(title.isShown() && title.getHeight() > 0 && card.getHeight() > 0 && card.getBottom() <= title.getTop());
            assertTrue(title.getBottom() <= tab.getHeight() && at[1] + title.getHeight() <= row[1] + tabs.getHeight());
        }
        // Drinks' tab scrolls the list to Drinks (as far as the list's end allows)
        tabs.getTabAt(1).view.performClick();
        waitFor(() -> tabs.getSelectedTabPosition() == 1);
        waitFor(() -> ((androidx.recyclerview.widget.LinearLayoutManager) menu.menuList.getLayoutManager()).findFirstVisibleItemPosition() == 1
                || menu.menuList.canScrollVertically(-1) && !menu.menuList.canScrollVertically(1));
    }

    /** Taps the home page's action {@code view}: the destination it opens, the user then going back. */
    private static int opened(MainActivity main, int view) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(view).performClick();
        AppStart.closePopup(main);
        int destination = main.navController.getCurrentDestination().getId();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return destination;
    }

    /** The menu screen MainActivity shows from the start, its categories loaded and the welcome popup closed. */
    private NewMenuFragment menuOf(MainActivity main) throws Exception {
        AppStart.closePopup(main);
        NewMenuFragment menu = (NewMenuFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        waitFor(() -> menu.categoryAdapter.categories.length > 0);
        return menu;
    }

    /** "burger" typed in a search field lists the two burgers and the meal, a text that matches nothing lists none, "burger" again the three. */
    public static void searchListsTheBurgersAndNothingForANonMatch(TextView field, RecyclerView results) throws Exception {
        field.setText("burger");
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 3 && results.getChildCount() >= 2);
        assertEquals("Classic burger", ((TextView) results.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        assertEquals("Chicken burger", ((TextView) results.getChildAt(1).findViewById(R.id.item_name)).getText().toString());
        field.setText("zzz");
        waitFor(() -> results.getAdapter().getItemCount() == 0 && results.getChildCount() == 0);
        field.setText("burger");
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 3 && results.getChildCount() >= 2);
    }

    @Test
    public void menuSearchListsTheMatchingItemsAndATappedOneOpens() throws Exception {
        MainActivity main = start.toMain(null);
        NewMenuFragment menu = menuOf(main);

        // the search card opens the field; the results sheet covers the menu while it lists
        menu.binding.tabContainer.performClick();
        assertEquals(View.VISIBLE, menu.binding.tabsView.getVisibility());
        searchListsTheBurgersAndNothingForANonMatch((TextView) menu.binding.tabsView, menu.searchList);
        assertEquals(View.VISIBLE, menu.binding.bottomSheet.getVisibility());
        menu.searchList.getChildAt(1).findViewById(company.tap.gosellapi.R.id.container).performClick();
        Intent item = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuItemActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("102", item.getStringExtra("menu_item_id"));
        assertEquals("1", item.getStringExtra("menu_category_id"));
    }

    @Test
    public void menuOrderTypeHeaderOpensTheOrderTypeScreen() throws Exception {
        MainActivity main = start.toMain(null);
        TextView header = menuOf(main).requireView().findViewById(R.id.new_menu_order_type);
        assertEquals("Select Order Type", header.getText().toString());
        header.performClick();
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.idle(1000);
        assertTrue(screen.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof com.ixravel.order.views.OrderTypeFragment);
    }
}
