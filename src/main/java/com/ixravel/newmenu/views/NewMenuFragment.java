package com.ixravel.newmenu.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.shawarmahouse.androidapp.R;

import java.util.ArrayList;

import app.data.AppHelper;
import app.menu.MenuPresenter;
import app.menu3.MenuToOrderAction;
import kotlin.Pair;
import navigation.NavigationHelper;

/**
 * The menu screen (nav_menu), MainActivity's start destination in quick-order mode with the default
 * home design. Written from its callers: MainActivity opens an order from it and flags it for a
 * reload after a log-out. The category tabs and the selection state are kept for the menu loader
 * (app.dispatch2.DispatchRunnable role 15), which rebuilds the tabs and opens a pending category.
 */
public class NewMenuFragment extends Fragment {

    /** Marker the menu's helpers read before touching the fragment. */
    public static final int stableFlag = 0;

    /** Set by MainActivity after a log-out so the menu is loaded again. */
    public boolean forced;

    public MenuPresenter menuPresenter;

    /** The categories of the last load; a reload of the same length keeps the selection by id. */
    public final ArrayList<MenuCategory> previousMenuCategories = new ArrayList<>();

    /** Whether the first loaded category list is kept as the one to restore. */
    public boolean restoreCategories;

    /** Each category tab's card, at its category's index. */
    public final ArrayList<CardView> categoryTabViews = new ArrayList<>();

    public int selectedCategoryIndex;
    public int selectedPosition;
    public int oldPosition;
    public String selectedCategoryId = "";

    /** A category asked for before the menu was loaded; it is opened after the next load. */
    public String pendingCategoryId = "";

    public boolean scrollPending;
    public boolean selectionPending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Opens the order's details (action_menu_to_order with "order_id"). */
    public void openOrderDetails(String orderId) {
        NavigationHelper.navigate(NavHostFragment.findNavController(this), new MenuToOrderAction(orderId));
    }

    /** Builds a category tab (tab_category): the tab's view with the category's name, and its card. */
    public Pair<View, CardView> createCategoryTab(int index, MenuCategory category, boolean selected) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.tab_category, null, false);
        ((TextView) view.findViewById(R.id.tab_title)).setText(category.getName(AppHelper.getInstance().getStoredLanguageTag()));
        CardView card = view.findViewById(R.id.category_image_card);
        view.setSelected(selected);
        return new Pair<>(view, card);
    }

    /**
     * Selects the category's tab. Before the categories are loaded (or when the id is not among
     * them) the id is kept in pendingCategoryId and opened after the load.
     */
    public void openCategory(String categoryId) {
        int index = -1;
        for (int i = 0; i < previousMenuCategories.size(); i++) {
            if (previousMenuCategories.get(i).getId().equals(categoryId)) {
                index = i;
                break;
            }
        }
        if (index < 0 || index >= categoryTabViews.size()) {
            pendingCategoryId = categoryId;
            return;
        }
        selectedCategoryIndex = index;
        selectedPosition = index;
        selectedCategoryId = categoryId;
        ViewParent parent = categoryTabViews.get(index).getParent();
        while (parent != null && !(parent instanceof TabLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            TabLayout.Tab tab = ((TabLayout) parent).getTabAt(index);
            if (tab != null) {
                tab.select();
            }
        }
    }

    /** The menu list's adapter, one row per category; the menu loader (role 15) hands it the categories. */
    public app.menu2.MenuCategoryAdapter categoryAdapter;

    public app.menu2.MenuCategoryAdapter getCategoryAdapter() {
        return categoryAdapter;
    }
}
