package com.ixravel.newmenu.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuItemDb;

import app.data.AppCache;
import com.shawarmahouse.androidapp.R;
import app.menu3.HomeToMenuAction;
import app.menu3.HomeToMenuItemDirections;
import app.menu3.HomeToOrderDirections;
import app.ui.binding.HomeBinding;
import com.ixravel.newmenu.adapter.HomeMenuCategoryAdapter;
import navigation.NavigationHelper;

/**
 * The home page (nav_home), MainActivity's start destination in quick-order mode with the other
 * home designs. Written from its callers: MainActivity opens an order from it and flags it for a
 * reload after a log-out; the menu loader (app.app.tasks.TaskRunnable kind 23) hides the loading
 * shimmer, shows the menu list and opens a deep-linked category or item; on a load error
 * (app.dispatch2.DispatchRunnable role 17) the shimmer is stopped.
 */
public class NewMenuHomePageFragment extends app.ui.KeyboardFragment implements app.slides.SlidesCallback, app.menu.MenuView {

    /** Marker the home page's helpers read before touching the fragment. */
    public static final int initMarker = 0;
    /** The same marker under the name MenuUpdateTask reads. */
    public static final int INIT_MARKER = initMarker;

    /** Run the top slider's (promoPager) and the mid slider's (bannerPager) auto-advance (SliderAutoScroller). */
    public android.os.Handler sliderHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public android.os.Handler midSliderHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    public app.menu.MenuPresenter menuPresenter;

    /** Whether the search bar is open across the header. */
    public boolean isSearchExpanded;

    /** Set by MainActivity after a log-out so the home page is loaded again. */
    public boolean forced;

    public HomeBinding binding;

    /** Set when the order type screen is opened from here. */
    public boolean orderTypeSelected;

    /** The store id when the order type screen was opened, to compare with on return. */
    public String storeId;

    /** The category list's adapter, made by the menu loader on the first load and refilled after. */
    public HomeMenuCategoryAdapter menuAdapter;

    /** Loads the top slider (promoPager) and the mid slider (bannerPager); the pagers show what it reports. */
    public app.slides.SlidesLoader sliderPresenter;

    @Override
    public void onResume() {
        super.onResume();
        if (sliderPresenter == null) {
            sliderPresenter = new app.slides.SlidesLoader(this);
        }
        sliderPresenter.loadSlides();
        sliderPresenter.loadMidSlides();
        // favourites are a signed-in customer's: shown then only, as MainActivity's drawer shows its entry
        binding.getRoot().findViewById(R.id.home_action_favorites).setVisibility(app.data.SecurePrefs.getInstance().hasCustomer() ? View.VISIBLE : View.GONE);
        // a view rebuilt on the way back (from a slide's menu, an item) has a list without the adapter:
        // the load hands it the adapter again (TaskRunnable kind 23)
        if (menuPresenter == null || forced || binding.menuList.getAdapter() == null) {
            forced = false;
            loadMenu();
            // the popular-now items (MenuClickListener2 kind 7 hands them to PopularNowFragment)
            ((app.menu.MenuPresenter2) menuPresenter).fetchTopItems();
        }
    }

    /**
     * The menu's categories arrived (from the presenter's worker thread): the menu loader
     * (z_2 kind 7 -> TaskRunnable kind 23) shows them in the category list on the main thread.
     */
    @Override
    public void showAddons(java.util.ArrayList categories, boolean update) {
        android.app.Activity activity = getActivity();
        if (activity != null) {
            new androidx.navigation.z_2(7, new java.util.ArrayList<Object>(categories), this).invoke(activity);
        }
    }

    /** The presenter (MenuPresenter2) hands itself over when it is made. */
    @Override
    public void setPresenter(Object presenter) {
        menuPresenter = (app.menu.MenuPresenter) presenter;
    }

    /** The presenter's errors ("no menu found") stop the loading shimmer and show as a toast. */
    @Override
    public void showError(String message) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            stopLoading();
            android.content.Context context = getContext();
            if (context != null) {
                android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        showError(message);
    }

    @Override
    public void showToast(String message) {
        showError(message);
    }

    /** An item picked through the presenter opens its page. */
    @Override
    public void showItemInCategory(com.ixravel.solosdk.api.models.objects.MenuCategory category, com.ixravel.solosdk.api.models.objects.MenuItem item) {
        openItem(item.getId());
    }

    // the rest of the presenter's callbacks belong to the menu, item and cart screens; the home page has nothing to show for them
    @Override public void onMenuLoaded() { }
    @Override public void setupViews() { }
    @Override public void setupFonts() { }
    @Override public void setupTranslations() { }
    @Override public void setCartExpiry() { }
    @Override public void logEvent(String event, java.util.HashMap<String, String> parameters, String button, double value) { }
    @Override public String getLocalizedText(String key) { return AppCache.getInstance().translate(key); }
    @Override public void saveMenuJson(String json) { }
    @Override public void setFlag(String value, boolean isReservedOrder) { }
    @Override public void showAlert(String title, String message) { showError(message); }
    @Override public void showDialog(String title, String message) { showError(message); }
    @Override public void showSelectedItem(com.ixravel.solosdk.api.models.objects.MenuCategory menuCategory, com.ixravel.solosdk.api.models.objects.MenuItem item) { }
    @Override public void showCategory(com.ixravel.solosdk.api.models.objects.MenuCategory category) { }
    @Override public void showModifiers(java.util.ArrayList modifierGroups, boolean selectable) { }
    @Override public void showSubtotal(double subtotal) { }
    @Override public void showCampaign(com.ixravel.solosdk.api.models.objects.Campaign campaign) { }
    @Override public void showProgress() { }
    @Override public void hideProgress() { }
    @Override public void showStore(com.ixravel.solosdk.api.models.objects.Store store) { }
    @Override public void showCategories(java.util.ArrayList categories) { }
    @Override public void showItems(java.util.List categories) { }
    @Override public void showItemsPage(java.util.ArrayList items, int page, int total, int n) { }
    @Override public void showPaginatedItems(java.util.ArrayList items, int page, int total) { }
    @Override public void showNoResults() { }
    @Override public void updateCategoryAt(int selectedCategoryPosition, com.ixravel.solosdk.api.models.objects.MenuCategory category) { }
    @Override public void showRetry() { }
    @Override public void setCategoryVisible(int position, boolean visible) { }
    @Override public void selectTab(int oldSelectedPos) { }
    @Override public void showItemAdded(com.ixravel.solosdk.api.models.objects.MenuItem comboItem) { }
    @Override public void showItemPrice(com.ixravel.solosdk.api.models.objects.MenuItem menuItem, com.ixravel.solosdk.api.models.objects.MenuCategory category, double unitPrice, int quantity) { }
    @Override public void showCombos(java.util.ArrayList upsellItems) { }
    @Override public void showItemRemoved(com.ixravel.solosdk.api.models.objects.MenuItem item) { }
    @Override public void showEmptyMenu() { }
    /** The search's results (MenuPresenter2.searchItems, from any thread): the overlay lists them in place of the loading placeholder. */
    @Override public void showOrderItems(java.util.ArrayList cartMenuItems) {
        java.util.ArrayList items = new java.util.ArrayList(cartMenuItems);
        android.app.Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                hideLoading();
                menu.combos.MenuListAdapter results = new menu.combos.MenuListAdapter(activity, menuPresenter, 3);
                results.setItems(items);
                binding.itemList.setAdapter(results);
            });
        }
    }
    @Override public void showItemUnavailable(com.ixravel.solosdk.api.models.objects.MenuItem item) { }
    @Override public void showItemDetails(com.ixravel.solosdk.api.models.objects.MenuItem item) { }
    @Override public void loadItemImage(com.ixravel.solosdk.api.models.objects.MenuItem item, android.widget.ImageView itemImage) { }

    /** A reload asked for after an activity result (MenuResultCallback); the load then skips the cached menu. */
    public boolean reloadRequested;

    /** Loads the menu (MenuPresenter2 reports it through showAddons). */
    public void loadMenu() {
        new app.menu.MenuPresenter2(this).loadMenu(reloadRequested, reloadRequested, false, false, false);
    }

    /** The sliders stop advancing while the page is not shown; onResume loads them again. */
    @Override
    public void onPause() {
        super.onPause();
        sliderHandler.removeCallbacksAndMessages(null);
        midSliderHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSlidesLoaded(java.util.ArrayList slides) {
        // replies may arrive off the main thread; the pager is set on it, then advances every 8 s
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            binding.promoPager.setAdapter(new app.menu2.SliderAdapter(activity, sliderPresenter, slides));
            sliderHandler.removeCallbacksAndMessages(null);
            sliderHandler.postDelayed(new app.menu3.SliderAutoScroller(this, slides, 1), 8000);
        });
    }

    @Override
    public void onMidSlidesLoaded(java.util.ArrayList slides) {
        requireActivity().runOnUiThread(() -> {
            binding.bannerPager.setAdapter(new app.menu2.SliderAdapter(requireActivity(), sliderPresenter, slides));
            midSliderHandler.removeCallbacksAndMessages(null);
            midSliderHandler.postDelayed(new app.menu3.SliderAutoScroller(this, slides, 0), 8000);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeBinding.inflate(inflater, container);
        binding.menuList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.shimmerLayout.startShimmer();
        // the page's actions (MenuClickListener2 kinds: 2 and 6 both open the cart, 3 and 5 the menu, 13 the orders
        // as 8 does, asking a signed-out user to sign in first), each labelled from the content's translations
        int[] actionViews = {R.id.home_action_order_type, R.id.home_action_account, R.id.home_action_cart, R.id.home_action_menu,
                R.id.home_action_branches, R.id.home_action_popular_now, R.id.home_action_orders, R.id.home_action_digital_coupons,
                R.id.home_action_favorites, R.id.home_action_feedback};
        int[] kinds = {0, 1, 2, 3, 4, 7, 13, 9, 12, 14};
        String[] labels = {"order_type_caps", "account", "cart", "explore_menu", "our_branches", "popular_now", "order_history",
                "digital_coupons", "favorites", "feedback"};
        for (int i = 0; i < kinds.length; i++) {
            android.widget.TextView action = binding.getRoot().findViewById(actionViews[i]);
            translation.TranslationHelper.translate(labels[i], action);
            action.setOnClickListener(new app.menu3.MenuClickListener2(this, kinds[i]));
        }
        // the search: its card opens it (MenuClickListener2 kind 11), the banner's close button shuts it (kind 10),
        // the typed text lists the results in the overlay (SearchTextWatcher, home type)
        binding.detailCard.setOnClickListener(new app.menu3.MenuClickListener2(this, 11));
        binding.bannerContainer.setOnClickListener(new app.menu3.MenuClickListener2(this, 10));
        binding.searchInput.addTextChangedListener(new app.menu3.SearchTextWatcher(this, 1));
        binding.itemList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return binding.getRoot();
    }

    /** The search bar opened (keyboard up for the search field) or closed (keyboard down). */
    public void showBannerView(boolean show) {
        if (show) {
            showKeyboard(binding.searchInput);
        } else {
            closeKeyboard(binding.searchInput);
        }
    }

    /** Sets the search bar's width: the full header width when expanding, the start width when collapsing. */
    public void resizeSearchBar(int width, boolean expanding) {
        ViewGroup.LayoutParams params = binding.detailCard.getLayoutParams();
        params.width = width;
        binding.detailCard.setLayoutParams(params);
    }

    /** Opens the order's details (action_home_to_order with "order_id"). */
    public void openOrderDetails(String orderId) {
        NavigationHelper.navigate(NavHostFragment.findNavController(this), new HomeToOrderDirections(orderId));
    }

    /** The menu has loaded: the shimmer stops and is hidden. */
    public void hideLoading() {
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
    }

    /** Loading failed: the shimmer stops where it is. */
    public void stopLoading() {
        binding.shimmerLayout.stopShimmer();
    }

    /** A slide or result that links an item opens that item. */
    public void onSlidesError(String menuItemId) {
        openItem(menuItemId);
    }

    /** A slide or result that links a category opens the menu at it. */
    public void onMidSlidesError(String categoryId) {
        openCategory(categoryId);
    }

    /** A slide or result that links a URL opens it in a viewer app, when one is installed. */
    public void onSlideUri(android.net.Uri uri) {
        try {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri));
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the menu at the category (action_home_to_menu with "menu_category_id"). */
    public void openCategory(String categoryId) {
        NavigationHelper.navigate(NavHostFragment.findNavController(this), new HomeToMenuAction(categoryId));
    }

    /**
     * Opens the item's page (action_home_to_menu_item) under its stored category; an item that is
     * not in the stored menu is not opened.
     */
    public void openItem(String menuItemId) {
        MenuItemDb item = AppDatabase.getInstance().menuItemDao()
                .findByApplicationAndId(AppCache.getInstance().getApplication().getId(), menuItemId);
        if (item == null) {
            return;
        }
        NavigationHelper.navigate(NavHostFragment.findNavController(this),
                new HomeToMenuItemDirections(-1, item.menuCategoryId, menuItemId, false, false));
    }

    /** The cart changed (an item was added): the category list redraws so it shows the new cart state. */
    public void onCartUpdated() {
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /** The home page is shown again (after the cart was cleared): the category list redraws. */
    public void onHomeMenuLoaded() {
        onCartUpdated();
    }

    /** The item count line shows the cart's item count. */
    public void updateHomeItemCount() {
        binding.itemCountText.setText(String.valueOf(AppCache.getInstance().getCartItemCount()));
    }
}
