package com.ixravel.favorites;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.main.MainActivity;
import com.ixravel.payment.PaymentFlowTest;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import api.CustomerApi;
import app.api.ApiHeaders;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.favorites.FavoritesPresenter;
import network.ApiClient;
import standin.AppStart;

/** The favourites screen (nav_favorites), opened from MainActivity's drawer after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        // Clears the cart and cached menu so the next test starts without them.
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** The list is laid out on its own: the test window shows one row. */
    private static void layOut(RecyclerView list) {
        // Without a measured size the RecyclerView has no children, and getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void favourite(String customerId, String itemId) throws Exception {
        // A JSON:API body of type "favorite-item" naming the menu item id.
        JsonObject body = JsonParser.parseString("{\"data\":{\"type\":\"favorite-item\",\"attributes\":{\"item\":\"" + itemId + "\"}}}").getAsJsonObject();
        ApiClient.instance.create(CustomerApi.class).addFavoriteItem(ApiHeaders.instance.getJsonHeaders(), customerId, body).execute();
    }

    @Test
    public void drawerFavouritesListSearchRemoveAndAddToBag() throws Exception {
        // Splash -> language -> onboarding -> MainActivity (its menu load fills the local menu the list reads)
        MainActivity main = start.toMain(null);
        // Besides the cart, this leaves a customer in SecurePrefs. The favourites are saved under
        // that customer's id.
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        String customer = SecurePrefs.getInstance().getCustomer().getId();
        favourite(customer, "101");
        favourite(customer, "201");

        main.binding.getSidebar().favorites.performClick();
        // Runs the navigation the drawer tap posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_favorites, main.navController.getCurrentDestination().getId());
        FavoritesFragment screen = (FavoritesFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        FavoritesPresenter presenter = (FavoritesPresenter) screen.favoritesPresenter;
        RecyclerView list = (RecyclerView) screen.binding.listView;
        // Favourites load from the server off the main thread, so the count is polled.
        waitFor(() -> screen.getAdapter().getItemCount() == 2);
        layOut(list);
        assertEquals(2, list.getChildCount());
        // with favourites listed, the "nothing found" state doesn't show
        assertFalse(((android.view.View) screen.binding.titleText).isShown());

        // search filters by name; clearing it shows all again
        ((EditText) screen.binding.searchField).setText("lemon");
        // The filter applies as the text changes; "lemon" matches only item 201.
        assertEquals(1, screen.getAdapter().getItemCount());
        assertEquals("201", ((com.ixravel.solosdk.api.models.objects.Favorite) presenter.filteredFavorites.get(0)).getAttributes().getItemId());
        ((EditText) screen.binding.searchField).setText("");
        assertEquals(2, screen.getAdapter().getItemCount());

        // add to bag: the item's details are fetched and one of it joins the two burgers in the cart
        layOut(list);
        // Child 1 is item 201, the second favourite added.
        list.getChildAt(1).findViewById(R.id.add_to_bag).performClick();
        waitFor(() -> AppCache.getInstance().getCartMenuItems().stream()
                .anyMatch(line -> "201".equals(((com.ixravel.solosdk.api.models.objects.MenuItem) line).getId())));
        // The added item is appended as the last cart line.
        com.ixravel.solosdk.api.models.objects.MenuItem juice = (com.ixravel.solosdk.api.models.objects.MenuItem) AppCache.getInstance().getCartMenuItems().get(AppCache.getInstance().getCartMenuItems().size() - 1);
        assertEquals("201", juice.getId());
        assertEquals(1, juice.getAttributes().getQuantity());
        // The two burgers plus one of item 201 make 3.
        assertEquals(3, AppCache.getInstance().getCartItemCount());

        // the heart removes the favourite on the server and from the list
        layOut(list);
        // Child 0 is item 101; removing it leaves only 201.
        list.getChildAt(0).findViewById(R.id.favorite_container).performClick();
        waitFor(() -> screen.getAdapter().getItemCount() == 1);
        assertEquals("201", ((com.ixravel.solosdk.api.models.objects.Favorite) presenter.favorites.get(0)).getAttributes().getItemId());
    }
}
