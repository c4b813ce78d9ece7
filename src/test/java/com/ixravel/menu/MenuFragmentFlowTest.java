package com.ixravel.menu;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.main.MainActivity;
import com.ixravel.menu.views.MenuFragment;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.payment.PaymentFlowTest;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.AppCache;
import app.menu.MenuPresenter2;
import app.util2.GsonProvider;
import standin.AppStart;

/**
 * The old menu screen (MenuFragment). Nothing in the app opens it (nav_menu is NewMenuFragment): it is shown in
 * MainActivity's nav host, where nav_menu's screen stands, after the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        // commit() writes synchronously, so cart, favourites and language are gone before the next
        // test's start reads them.
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /**
     * A RecyclerView that has not been measured and laid out has no child views, so getChildAt
     * would return null; 1080x1920 is the size of one phone window.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * While a category is shown, itemsAdapter.data holds it and items come from it; during a
     * search it is null and the row comes from the presenter's searchResults. Any other data type
     * fails the cast.
     */
    private static String shownItem(MenuFragment menu, int position) {
        MenuCategory category = (MenuCategory) menu.itemsAdapter.data;
        MenuPresenter2 presenter = (MenuPresenter2) menu.presenter;
        return (category != null ? category.getMenuItems().get(position) : presenter.searchResults.get(position)).getId();
    }

    /** Splash -> language -> onboarding -> MainActivity, then a guest with two burgers for pickup at store 1. */
    private MainActivity reachMain() throws Exception {
        MainActivity main = start.toMain(null);
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        return main;
    }

    /** The menu screen in MainActivity's nav host, in the place of nav_menu's screen. */
    private static MenuFragment show(MainActivity main) throws Exception {
        // The activity's primary navigation fragment is the NavHostFragment. Replacing in its own
        // container puts MenuFragment where nav_menu's screen stood.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        MenuFragment menu = new MenuFragment();
        // commitNow creates the view at once, so requireView() can be called right after.
        host.getChildFragmentManager().beginTransaction().replace(host.getId(), menu).commitNow();
        // itemsAdapter is only set after the view and presenter are set up; reading it earlier
        // gives null.
        waitFor(() -> menu.itemsAdapter != null);
        return menu;
    }

    @Test
    public void listsSearchesAddsToCartTogglesAFavouriteAndOpensTheOrderType() throws Exception {
        MainActivity main = reachMain();
        MenuFragment menu = show(main);
        View root = menu.requireView();
        RecyclerView categories = root.findViewById(R.id.menu_categories_recycler_view);
        RecyclerView items = root.findViewById(R.id.menu_items_recycler_view);

        // the header names the pickup store; the categories and the first one's items are listed
        assertEquals(AppCache.getInstance().getOrderStore().getAttributes().getName(), ((TextView) root.findViewById(R.id.order_type_label)).getText().toString());
        // Two categories: Burgers (1) and the one holding 201.
        assertEquals(2, menu.categoriesAdapter.getItemCount());
        // Burgers: 101, 102 and the meal 103
        assertEquals(3, menu.itemsAdapter.getItemCount());
        assertEquals("101", shownItem(menu, 0));
        layOut(categories);
        // Tapping the second category's row switches the items list to that category.
        categories.getChildAt(1).findViewById(company.tap.gosellapi.R.id.container).performClick();
        assertEquals("201", shownItem(menu, 0));

        // search filters the items by name
        root.findViewById(R.id.search_icon).performClick();
        ((EditText) root.findViewById(R.id.search)).setText("lemon");
        // The search filters asynchronously. Waiting for the empty view to hide as well keeps the
        // check from passing on a list that is still being swapped.
        waitFor(() -> menu.itemsAdapter.getItemCount() == 1 && root.findViewById(R.id.empty).getVisibility() == View.GONE);
        assertEquals("201", shownItem(menu, 0));

        // an item's add button puts one of it in the cart with the two burgers
        layOut(items);
        items.getChildAt(0).findViewById(R.id.add).performClick();
        // 2 burgers already in the cart plus the 201 just added.
        assertEquals(3, AppCache.getInstance().getCartItemCount());

        // its heart adds it to the customer's favourites, a second tap removes it
        View heart = items.getChildAt(0).findViewById(R.id.favorite);
        heart.performClick();
        // Favourites are updated asynchronously, hence a wait after each tap rather than an
        // assert.
        waitFor(() -> AppCache.getInstance().getFavorites().contains("201"));
        heart.performClick();
        waitFor(() -> !AppCache.getInstance().getFavorites().contains("201"));

        // closing the search asks the server for the menu again and shows its first category; the header opens the order type
        root.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.search_container).getVisibility());
        // firstLoad clears once the reload after closing the search has finished; before that,
        // shownItem could still read search results.
        waitFor(() -> !((MenuPresenter2) menu.presenter).firstLoad);
        assertEquals("101", shownItem(menu, 0));
        root.findViewById(R.id.order_type).performClick();
        // getNextStartedActivity removes the intent from the queue, so it can be read only once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderTypeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("menu", false));
        AppStart.nextScreen(1500);
    }

    @Test
    public void aFavouriteLeftForTheSignInIsAddedWhenTheMenuShowsOnlyWithItsCategory() throws Exception {
        MainActivity main = reachMain();
        // The cart's first line is a burger (101), put there by guestWithTwoBurgersForPickup.
        MenuItem burger = (MenuItem) AppCache.getInstance().getCartMenuItems().get(0);
        // as a guest's heart leaves it before the sign-in (FavoriteClickListener); an item alone is not acted on
        AppCache.getInstance().setFavoriteMenuItem(burger);
        show(main);
        AppStart.idle(500);
        // An item without a category stays pending and is not added. The 500 ms idle gives the
        // menu time to act on it if it were going to.
        assertFalse(AppCache.getInstance().getFavorites().contains("101"));

        // An id is all the category needs for the pending favourite to be applied.
        AppCache.getInstance().setFavoriteMenuCategory(GsonProvider.createGson().fromJson("{\"id\":\"1\"}", MenuCategory.class));
        show(main);
        waitFor(() -> AppCache.getInstance().getFavorites().contains("101"));
        // Both pending entries are cleared once applied, so showing the menu again does not add
        // the favourite a second time.
        assertNull(AppCache.getInstance().getFavoriteMenuCategory());
        assertNull(AppCache.getInstance().getFavoriteMenuItem());
        AppStart.nextScreen(1500);
    }
}
