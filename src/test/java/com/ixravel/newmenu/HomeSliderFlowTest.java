package com.ixravel.newmenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppStart.waitFor;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.time.Duration;

import app.data.AppCache;
import standin.AppStart;

/** The home page's top slider: it advances by itself (SliderAutoScroller) and a slide opens what it links; the page's search. */
@RunWith(RobolectricTestRunner.class)
public class HomeSliderFlowTest {
    private final AppStart start = new AppStart();
    private MainActivity main;

    @After
    public void stop() {
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** Start -> language -> onboarding -> the home page design (nav_home), with the top slider's slides given. */
    private NewMenuHomePageFragment reachHome(int topSlides) throws Exception {
        // home_screen_design "home" makes the app start on the home page. Slide 0 is copied
        // topSlides - 1 times, so the count equals topSlides only if the data has exactly one top
        // slide; the wait below relies on that.
        Path file = AppStart.data(data -> {
            data.getAsJsonObject("application").getAsJsonObject("attributes").addProperty("home_screen_design", "home");
            JsonObject top = data.getAsJsonArray("sliders").get(0).getAsJsonObject();
            for (int i = 1; i < topSlides; i++) {
                top.getAsJsonArray("slides").add(top.getAsJsonArray("slides").get(0).getAsJsonObject().deepCopy());
            }
        });

        main = start.toMain(file);
        // The home page is the only fragment in the nav host at this point.
        NewMenuHomePageFragment home = (NewMenuHomePageFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        // The pager's adapter is set only once the slides arrive.
        waitFor(() -> home.binding.promoPager.getAdapter() != null && home.binding.promoPager.getAdapter().getItemCount() == topSlides);
        return home;
    }

    @Test
    public void topSliderAdvancesEveryEightSecondsAndWrapsToTheFirstSlide() throws Exception {
        NewMenuHomePageFragment home = reachHome(2);
        assertEquals(0, home.binding.promoPager.getCurrentItem());

        // idleFor moves the paused main looper's clock forward; each 8 seconds advances one slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(1, home.binding.promoPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // After the last of the two slides it goes back to 0 rather than stopping.
        assertEquals(0, home.binding.promoPager.getCurrentItem());
        AppStart.nextScreen(1500);
    }

    @Test
    public void aTapOnASlideLinkingACategoryOpensTheMenuAtIt() throws Exception {
        NewMenuHomePageFragment home = reachHome(1);
        // the top slide links category 1 (Burgers)
        waitFor(() -> home.binding.promoPager.findViewById(company.tap.gosellapi.R.id.container) != null);
        home.binding.promoPager.findViewById(company.tap.gosellapi.R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.closePopup(main);

        assertEquals(R.id.nav_menu, main.navController.getCurrentDestination().getId());
        // The category reaches nav_menu as the "menu_category_id" argument.
        assertEquals("1", main.navController.getCurrentBackStackEntry().getArguments().getString("menu_category_id"));
        AppStart.nextScreen(1500);

        // back on the home page (its view made again), the categories are listed again
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_home, main.navController.getCurrentDestination().getId());
        // After going back the home page's view is made again, so it is looked up afresh rather
        // than reusing home.
        NewMenuHomePageFragment back = (NewMenuHomePageFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // 2 is the number of categories in the data.
        waitFor(() -> back.binding.menuList.getAdapter() != null && back.binding.menuList.getAdapter().getItemCount() == 2);
        AppStart.nextScreen(1500);
    }
    @Test
    public void searchListsTheMatchingItemsAndATappedOneOpensItsPage() throws Exception {
        NewMenuHomePageFragment home = start.toHomePage();
        main = (MainActivity) home.requireActivity();
        // the search card opens the field and the banner with its close button; the overlay lists the results
        home.binding.detailCard.performClick();
        assertEquals(android.view.View.VISIBLE, home.binding.bannerContainer.getVisibility());
        NewMenuFlowTest.searchListsTheBurgersAndNothingForANonMatch(home.binding.searchInput, home.binding.itemList);
        // The first result is the burger (101).
        home.binding.itemList.getChildAt(0).findViewById(company.tap.gosellapi.R.id.container).performClick();
        waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.nav_menu_item);
        assertEquals("101", main.navController.getCurrentBackStackEntry().getArguments().getString("menu_item_id"));
        AppStart.nextScreen(1500);
    }
}
