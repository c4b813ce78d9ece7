package com.ixravel.menu.views;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;

import com.google.gson.JsonObject;

import app.data.AppCache;
import app.menu.MenuPresenter2;
import common.ConstantsAlt;
import standin.AppStart;

/** The menu item screen (shared/parts/jobs.md "menu"), opened from the stand-in server's menu as the menu lists open it. */
@RunWith(RobolectricTestRunner.class)
public class MenuItemFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    /** Loads the server's menu into the stored menu through the menu presenter, as the menu screen does on show. */
    private MenuItemActivity loadMenu(Path data) throws Exception {
        start.run(data);
        MenuItemActivity host = Robolectric.buildActivity(MenuItemActivity.class).setup().get();
        MenuPresenter2 presenter = (MenuPresenter2) host.presenter;
        presenter.loadMenu(true, true, false, false, false);
        waitFor(() -> !presenter.categories.isEmpty());
        return host;
    }

    private static MenuItemActivity open(MenuItemActivity host, String itemId) throws Exception {
        MenuItem item = item((MenuPresenter2) host.presenter, itemId);
        ConstantsAlt.openItem(host, item);
        Intent intent = shadowOf(host).getNextStartedActivity();
        MenuItemActivity screen = Robolectric.buildActivity(MenuItemActivity.class, intent).setup().get();
        MenuPresenter2 presenter = (MenuPresenter2) screen.presenter;
        waitFor(() -> item.getId().equals(presenter.selectedItem.getId()) && screen.detailsShimmer.getVisibility() != android.view.View.VISIBLE);
        return screen;
    }

    private static MenuItem item(MenuPresenter2 presenter, String id) {
        for (MenuCategory category : presenter.categories) {
            for (MenuItem item : category.getMenuItems()) {
                if (item.getId().equals(id)) return item;
            }
        }
        throw new AssertionError("no item " + id + " in the loaded menu");
    }

    @Test
    public void itemWithChosenExtraGoesToTheCart() throws Exception {
        MenuItemActivity screen = open(loadMenu(null), "101");
        MenuPresenter2 presenter = (MenuPresenter2) screen.presenter;
        assertEquals("Classic burger", presenter.selectedItem.getName("en-us"));
        ModifierGroup extras = presenter.selectedItem.getModifierGroups().get(0);
        ModifierItem fries = extras.getModifierItems().get(1);
        assertEquals("402", fries.getId());

        presenter.updateModifierSelection(0, 1, extras, fries, true);
        int inCart = AppCache.getInstance().getCartMenuItems().size();
        screen.totalContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(inCart + 1, AppCache.getInstance().getCartMenuItems().size());
        MenuItem line = (MenuItem) AppCache.getInstance().getCartMenuItems().get(inCart);
        assertEquals("101", line.getId());
        assertTrue(line.getModifierGroups().get(0).getModifierItems().get(1).getAttributes().isSelected());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void requiredGroupStartsWithItsFirstExtraAndCannotBeLeftEmpty() throws Exception {
        Path file = AppStart.data(data -> {
            data.getAsJsonArray("menus").get(0).getAsJsonObject().getAsJsonArray("modifier-groups").get(0).getAsJsonObject()
                    .getAsJsonObject("attributes").addProperty("minimum-quantity", 1);
        });

        MenuItemActivity screen = open(loadMenu(file), "101");
        MenuPresenter2 presenter = (MenuPresenter2) screen.presenter;
        ModifierGroup extras = presenter.selectedItem.getModifierGroups().get(0);
        ModifierItem cheese = extras.getModifierItems().get(0);
        assertTrue(cheese.getAttributes().isSelected());

        presenter.updateModifierSelection(0, 0, extras, cheese, false);
        int inCart = AppCache.getInstance().getCartMenuItems().size();
        screen.totalContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Minimum number of extras 1 not reached for Extras", ShadowToast.getTextOfLatestToast());
        assertEquals(inCart, AppCache.getInstance().getCartMenuItems().size());
        assertTrue(!screen.isFinishing());
    }
}
