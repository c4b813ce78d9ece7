package com.ixravel.newmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /** Splash -> language -> onboarding -> MainActivity, as HomeStartFlowTest reaches it. */
    private MainActivity reachMain() throws Exception {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, start.run(null)).setup().get();
        language.findViewById(R.id.proceed).performClick();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, AppStart.nextScreen(4000)).setup().get();
        onboarding.findViewById(R.id.proceed).performClick();
        onboarding.findViewById(R.id.proceed).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStart.nextScreen(4000)).setup().get();
        AppStart.nextScreen(1500);
        return main;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void menuScreenListsTheServersCategoriesAndATapOpensTheItem() throws Exception {
        MainActivity main = reachMain();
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
    }
}
