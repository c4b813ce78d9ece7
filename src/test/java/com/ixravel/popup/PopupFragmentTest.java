package com.ixravel.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static standin.AppStart.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.AppCache;
import standin.AppStart;

/**
 * The start caches the backend's popup; the main screen's menu shows it when it resumes (MenuFragmentTask kind 5) and
 * its button hands the action back to the menu (ActionBundleHandler): a category's tab is selected (jobs.md "home").
 */
@RunWith(RobolectricTestRunner.class)
public class PopupFragmentTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        // Clearing the prefs keeps the cached popup and other saved values from reaching the next
        // test. It runs before the start is stopped.
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    @Test
    public void cachedPopupShowsOnTheMenuAndItsButtonSelectsTheCategorysTab() throws Exception {
        MainActivity main = start.toMain(null);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        // The menu is the first child of the nav host. The popup, a dialog destination, follows it
        // in the list.
        NewMenuFragment menu = (NewMenuFragment) host.getChildFragmentManager().getFragments().get(0);
        // The popup destination sits on top of the menu, so it is the current destination.
        assertEquals(R.id.nav_dialog_popup, main.navController.getCurrentDestination().getId());
        PopupFragment popup = null;
        // Takes the last PopupFragment found. If there is none, popup stays null and the dialog
        // check throws.
        for (Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (shown instanceof PopupFragment) popup = (PopupFragment) shown;
        }
        assertTrue(popup.getDialog().isShowing());
        assertEquals("Welcome", popup.getBinding().tvLabel.getText().toString());
        assertEquals("Order now", popup.getBinding().btnAction.getText().toString());
        assertEquals(View.VISIBLE, popup.getBinding().btnAction.getVisibility());

        // the menu's tabs: Burgers, then Drinks
        waitFor(() -> menu.categoryTabViews.size() == 2);
        TabLayout tabs = (TabLayout) menu.binding.contentGroup;
        assertEquals(0, tabs.getSelectedTabPosition());

        // the popup's action is category 2 (Drinks)
        popup.getBinding().btnAction.performClick();
        // Gives navigation and the tab change time to settle.
        AppStart.idle(500);
        // The button consumes the cached popup, so it will not show again.
        assertNull(AppCache.getInstance().getPopup());
        assertEquals(R.id.nav_menu, main.navController.getCurrentDestination().getId());
        // Position 1 is the second tab, Drinks.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, menu.currentTabPosition);
        assertTrue(menu.categoryTabViews.get(1).isSelected());
    }
}
