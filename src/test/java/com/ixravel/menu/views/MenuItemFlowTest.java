package com.ixravel.menu.views;

import static standin.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;

import app.data.AppCache;
import app.menu.MenuPresenter2;
import standin.AppStart;

/** The menu item screen (shared/parts/jobs.md "menu"), opened from the start by a tap on the menu's item; its extras are tapped as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MenuItemFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** The burger (101) offers a second group, Sauces (Garlic +2, Chili +1), of which one at least must be picked. */
    static Path burgerWithSauces() throws Exception {
        // Group 302 is appended after the burger's existing group, so Extras stays at position 0
        // and Sauces comes at 1. The first item in "items" is the burger (101).
        return AppStart.data(data -> {
            JsonObject menu = data.getAsJsonArray("menus").get(0).getAsJsonObject();
            // minimum-quantity 1 makes an add with no sauce picked fail; maximum-quantity 2 gives
            // the "/2" in the counter.
            menu.getAsJsonArray("modifier-groups").add(JsonParser.parseString("{\"id\": \"302\", \"type\": \"modifier-group\","
                    + " \"attributes\": {\"name\": \"Sauces\", \"minimum-quantity\": 1, \"maximum-quantity\": 2},"
                    + " \"relationships\": {\"modifiers\": {\"data\": [{\"type\": \"modifier\", \"id\": \"403\"}, {\"type\": \"modifier\", \"id\": \"404\"}]}}}"));
            menu.getAsJsonArray("modifiers").add(JsonParser.parseString(
                    "{\"id\": \"403\", \"type\": \"modifier\", \"attributes\": {\"name\": \"Garlic\", \"price\": 2.0, \"enabled\": 1}}"));
            menu.getAsJsonArray("modifiers").add(JsonParser.parseString(
                    "{\"id\": \"404\", \"type\": \"modifier\", \"attributes\": {\"name\": \"Chili\", \"price\": 1.0, \"enabled\": 1}}"));
            JsonArray groups = menu.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("relationships")
                    .getAsJsonObject("modifier-groups").getAsJsonArray("data");
            groups.add(JsonParser.parseString("{\"type\": \"modifier-group\", \"id\": \"302\"}"));
        });
    }

    /** Start -> the menu screen -> a tap on the menu's first item (101) -> the item screen it starts, shown. */
    static MenuItemActivity openBurger(AppStart start, Path data) throws Exception {
        return openBurger(start.toMain(data));
    }

    /** The main screen's menu -> a tap on the menu's first item (101) -> the item screen it starts, shown. */
    public static MenuItemActivity openBurger(MainActivity main) throws Exception {
        // The nav host's primary fragment must be NewMenuFragment (nav_menu); on any other start
        // screen the cast fails.
        NewMenuFragment menu = (NewMenuFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // Wait first for the category rows, then for the first category's own items list, since
        // each fills separately.
        waitFor(() -> menu.menuList.getChildCount() > 0);
        RecyclerView burgers = menu.menuList.getChildAt(0).findViewById(R.id.menu_items_recycler_view);
        waitFor(() -> burgers.getChildCount() > 0);
        burgers.getChildAt(0).findViewById(company.tap.gosellapi.R.id.container).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Built from the captured intent, so the item id extra reaches the screen. setup() runs it
        // through create, start and resume.
        MenuItemActivity screen = Robolectric.buildActivity(MenuItemActivity.class, intent).setup().get();
        MenuPresenter2 presenter = (MenuPresenter2) screen.presenter;
        // The item is loaded once selectedItem is 101 and the details shimmer is hidden.
        waitFor(() -> presenter.selectedItem != null && "101".equals(presenter.selectedItem.getId())
                && screen.detailsShimmer.getVisibility() != View.VISIBLE);
        return screen;
    }

    /** The item details' group at {@code position} (its name, count and rows), the list laid out as the window does. */
    public static View group(MenuItemActivity screen, int position) {
        RecyclerView list = screen.recyclerView;
        // An exact height of 4000 binds every group; with a shorter list,
        // findViewHolderForAdapterPosition returns null for rows off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Adapter position 1 of the details list holds the nested list of modifier groups.
        RecyclerView groups = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.modifier_groups_recycler_view);
        return groups.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of the group's extra at {@code position}. */
    static void tap(MenuItemActivity screen, int group, int position) {
        tap(group(screen, group), position);
    }

    /** Taps the row of the extra at {@code position} in a group's view (the item screen's or the item page's). */
    public static void tap(View group, int position) {
        RecyclerView rows = group.findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.clickable_layout).performClick();
        // Price and counter updates are posted to the main looper; idling runs them before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the total, which adds the item to the cart. */
    public static void add(MenuItemActivity screen) {
        screen.totalContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View group, int id) {
        return ((TextView) group.findViewById(id)).getText().toString();
    }

    /** {@code list} laid out as a tall window does, so that all its rows (and theirs) are bound. */
    private static RecyclerView laidOut(RecyclerView list) {
        // AT_MOST lets the list take its content height, up to 4000, and the layout then uses
        // exactly that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /**
     * Reads the selection from the cart line's own model, not from the views.
     */
    private static boolean selected(MenuItem line, int group, int position) {
        ModifierGroup modifiers = line.getModifierGroups().get(group);
        return ((ModifierItem) modifiers.getModifierItems().get(position)).getAttributes().isSelected();
    }

    @Test
    public void extrasTappedInTwoGroupsCountInThePriceAndTheMinimumAndGoToTheCart() throws Exception {
        MenuItemActivity screen = openBurger(start, burgerWithSauces());
        assertEquals("Extras", text(group(screen, 0), R.id.name));
        assertEquals("Sauces", text(group(screen, 1), R.id.name));
        // a group with a minimum of 1 starts with its first extra
        assertEquals("1/2", text(group(screen, 1), R.id.minimum_maximum));
        // 27 already includes Garlic's +2, picked because of the minimum, so the burger alone is
        // 25.
        assertEquals("27", screen.total.getText().toString());

        tap(screen, 0, 0); // Cheese +3
        assertEquals("30", screen.total.getText().toString());
        tap(screen, 1, 0); // Garlic off
        assertEquals("0/2", text(group(screen, 1), R.id.minimum_maximum));
        // 25 + Cheese 3 = 28 once Garlic is off.
        assertEquals("28", screen.total.getText().toString());

        // no sauce: the add is refused
        int inCart = AppCache.getInstance().getCartMenuItems().size();
        add(screen);
        assertEquals("Minimum number of extras 1 not reached for Sauces", ShadowToast.getTextOfLatestToast());
        assertEquals(inCart, AppCache.getInstance().getCartMenuItems().size());
        assertFalse(screen.isFinishing());

        tap(screen, 1, 1); // Chili +1
        assertEquals("1/2", text(group(screen, 1), R.id.minimum_maximum));
        // 25 + 3 + Chili 1 = 29.
        assertEquals("29", screen.total.getText().toString());
        add(screen);

        assertEquals(inCart + 1, AppCache.getInstance().getCartMenuItems().size());
        MenuItem line = (MenuItem) AppCache.getInstance().getCartMenuItems().get(inCart);
        assertEquals("101", line.getId());
        assertTrue(selected(line, 0, 0));
        assertFalse(selected(line, 0, 1));
        assertFalse(selected(line, 1, 0));
        assertTrue(selected(line, 1, 1));
        // The cart line recalculates to the same 29 the screen showed.
        assertEquals(29.0, ((MenuPresenter2) screen.presenter).calculatePrice(-1, line), 0.001);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** In Arabic (picked on the language screen) the burger's extras read by their Arabic names (the stand-in's translated-name), each with its price. */
    @Test
    public void extrasAreNamedInArabic() throws Exception {
        RecyclerView rows = group(openBurger(start.toMain(null, R.id.arabic)), 0).findViewById(R.id.recycler_view);
        assertEquals("\u062c\u0628\u0646\u0629 +3", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.modifierNameAndPrice)); // جبنة
        assertEquals("\u0628\u0637\u0627\u0637\u0633 \u0645\u0642\u0644\u064a\u0629 +7", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.modifierNameAndPrice)); // بطاطس مقلية
    }

    /** Start -> the home page's popular now -> the meal (103, a combo) on its item page; the page's view. */
    private View burgerMealPage() throws Exception {
        com.ixravel.newmenu.views.NewMenuHomePageFragment home = start.toHomePage();
        // Waiting for the page title confirms the meal's page is showing before its views are
        // read.
        View page = com.ixravel.newmenu.PopularNowFlowTest.openItemPage((MainActivity) home.requireActivity(), com.ixravel.newmenu.PopularNowFlowTest.popularNow(home), 4);
        waitFor(() -> "Burger meal".equals(text(page, R.id.menu_item_name)));
        return page;
    }

    /**
     * Start -> the home page's popular now -> the meal (103, a combo) on its item page: a tap on the Chicken burger's
     * card (+4) picks it in the Burger component, whose extras become its own (Fries instead of Cheese) and the price
     * follows; the meal goes to the cart with that choice, at that price.
     */
    @Test
    public void comboItemPickedByItsCardChangesItsComponentsExtrasAndThePriceAndGoesToTheCart() throws Exception {
        View page = burgerMealPage();
        // findFragment gives the fragment that owns the page's view, and from it the activity.
        MainActivity main = (MainActivity) androidx.fragment.app.FragmentManager.findFragment(page).requireActivity();
        RecyclerView components = page.findViewById(R.id.menu_item_combos);
        View burger = laidOut(components).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Burger", text(burger, R.id.sideLabel));
        assertEquals("Drink", text(laidOut(components).findViewHolderForAdapterPosition(1).itemView, R.id.sideLabel));
        // The meal starts at 30, with the Classic burger picked in the Burger component.
        assertEquals("30", text(page, R.id.menu_item_total));
        assertTrue(AppStart.text(burger.findViewById(R.id.yourWayList)).contains("Cheese"));

        RecyclerView cards = burger.findViewById(R.id.itemsSideList);
        // Card 1 is the Chicken burger (+4); card 0 is the Classic.
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out again so the rebound rows show the swapped extras.
        laidOut(components);
        // 30 + 4 = 34.
        assertEquals("34", text(page, R.id.menu_item_total));
        String extras = AppStart.text(burger.findViewById(R.id.yourWayList));
        assertTrue(extras, extras.contains("Fries") && !extras.contains("Cheese"));
        assertEquals(View.VISIBLE, cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkSelected).getVisibility());
        assertEquals(View.GONE, cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkSelected).getVisibility());

        page.findViewById(R.id.menu_item_add).performClick();
        waitFor(() -> AppCache.getInstance().getCartMenuItems().size() == 1);
        MenuItem line = (MenuItem) AppCache.getInstance().getCartMenuItems().get(0);
        assertEquals("103", line.getId());
        // First combo, first component (Burger), its second item (Chicken) is the one stored as
        // selected.
        assertTrue(line.combo.get(0).components.get(0).items.get(1).selected);
        assertEquals("Item added to cart", ShadowToast.getTextOfLatestToast());
        // the cart, from the toolbar: the meal at the chosen burger's price, as the backend prices it
        assertEquals("SAR34.00", com.ixravel.cart.CartFlowTest.screen(com.ixravel.cart.CartFlowTest.toolbarCart(main)).extraText.getText().toString());
    }

    /** The box of the extra at {@code position} in the first group of a combo component's extras ({@code extras}, its yourWayList), laid out. */
    private static boolean ticked(RecyclerView components, RecyclerView extras, int position) {
        // Laid out again before reading, so the holders reflect the latest tick.
        laidOut(components);
        RecyclerView rows = extras.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view);
        android.widget.ImageView check = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check);
        // The box's drawable is compared by the resource it was created from.
        return shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.modifier_item_selected;
    }

    /**
     * Start -> popular now -> the meal (103) on its item page: an extra of the component's picked burger, ticked by its
     * row, ticks its box and prices the meal again (ModifierSelectionHandler -> showPaginatedItems ->
     * UpdateCategoryRunnable): Classic 30 -> 33 with Cheese; the Chicken burger picked, 34 -> 41 with Fries; the cart
     * line is at that price. The page is saved as target/combo-extra-ticked.png.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the PNG drawn as the screen is
    public void comboExtraTickedByItsRowTicksItsBoxAndPricesTheMealAgainIntoTheCart() throws Exception {
        View page = burgerMealPage();
        MainActivity main = (MainActivity) androidx.fragment.app.FragmentManager.findFragment(page).requireActivity();
        RecyclerView components = page.findViewById(R.id.menu_item_combos);
        View burger = laidOut(components).findViewHolderForAdapterPosition(0).itemView;
        RecyclerView extras = burger.findViewById(R.id.yourWayList);
        assertFalse(ticked(components, extras, 0));

        tap(extras.findViewHolderForAdapterPosition(0).itemView, 0); // Cheese +3
        assertTrue(ticked(components, extras, 0));
        // 30 + Cheese 3 = 33.
        assertEquals("33", text(page, R.id.menu_item_total));

        ((RecyclerView) burger.findViewById(R.id.itemsSideList)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the Chicken burger swaps the extras, so row 0 is now an unticked Fries and
        // Cheese's +3 is dropped: 34.
        assertFalse(ticked(components, extras, 0));
        assertEquals("34", text(page, R.id.menu_item_total));
        tap(extras.findViewHolderForAdapterPosition(0).itemView, 0); // Fries +7
        assertTrue(ticked(components, extras, 0));
        // 34 + Fries 7 = 41.
        assertEquals("41", text(page, R.id.menu_item_total));
        png(page, "target/combo-extra-ticked.png");

        page.findViewById(R.id.menu_item_add).performClick();
        waitFor(() -> AppCache.getInstance().getCartMenuItems().size() == 1);
        // The cart line keeps the price shown on the page.
        assertEquals("SAR41.00", com.ixravel.cart.CartFlowTest.screen(com.ixravel.cart.CartFlowTest.toolbarCart(main)).extraText.getText().toString());
    }

    /** {@code view} laid out as a 1080x1920 window and drawn into {@code file}. */
    private static void png(View view, String file) throws Exception {
        // Measured at one window's size before drawing; unmeasured views draw nothing. Drawing
        // pixels needs the NATIVE graphics mode set on the test.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        com.shawarmahouse.androidapp.StartApp.saveScreen(view, new java.io.File(file));
    }
}
