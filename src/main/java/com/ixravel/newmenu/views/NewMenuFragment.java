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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.shawarmahouse.androidapp.R;

import java.util.ArrayList;

import app.data.AppHelper;
import app.slides.SlidesLoader;
import app.ui.binding.ProfileScreenBinding;
import com.ixravel.main.MainActivity;
import app.menu.MenuPresenter;
import app.menu3.MenuToOrderAction;
import app.menu3.ActionBundleHandler;
import app.menu3.MenuItemSelectionHandler;
import common.ConstantsAlt;
import kotlin.Pair;
import navigation.NavigationHelper;

/**
 * The menu screen (nav_menu), MainActivity's start destination in quick-order mode with the default
 * home design. Written from its callers: MainActivity opens an order from it and flags it for a
 * reload after a log-out. Each resume runs MenuFragmentTask kind 5 (the first load, or the loaded
 * categories and slides again, and the cached popup). The category tabs and the selection state are
 * kept for the menu loader (app.dispatch2.DispatchRunnable role 15), which rebuilds the tabs and
 * opens a pending category.
 */
public class NewMenuFragment extends app.ui.KeyboardFragment implements app.menu.MenuView, app.slides.SlidesCallback {

    /** Marker the menu's helpers read before touching the fragment. */
    public static final int stableFlag = 0;

    /** Set by MainActivity after a log-out so the menu is loaded again. */
    public boolean forced;

    public MenuPresenter menuPresenter;

    /** Whether the search results sheet is up; closing the search only hides bars and tabs while it is. */
    public boolean isBottomSheetShown;

    /** Set when the search text is cleared while the search frame is open. */
    public boolean isSearching;

    /** Whether the app bar is expanded; typing in the search collapses it when it is not. */
    public boolean appBarExpanded = true;

    /** The search box's last bottom padding, -1 until the app bar has moved. */
    public int selectedTab = -1;

    /** The category cards' alpha, 1 with the app bar expanded and 0 collapsed. */
    public float dimAlpha = 1f;

    /** Whether the category spinner shows (the app bar is not fully collapsed). */
    public boolean isVisible;

    /** Cleared while the bottom bar animates, so a second animation does not start over it. */
    public boolean animationsEnabled = true;

    /** The category to return to, -1 for none. */
    public int categoryPosition = -1;

    /** Whether the order type screen is opened with the current order type. */
    public boolean requiresOrderType;

    /** Sets the view's bottom margin. */
    public void setBottomMargin(int margin, View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        view.setLayoutParams(params);
    }

    /** Lets the app bar be dragged (and so scroll away) or holds it where it is. */
    public void setAppBarScrollEnabled(boolean enabled) {
        androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams params =
                (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        com.google.android.material.appbar.AppBarLayout.Behavior behavior =
                (com.google.android.material.appbar.AppBarLayout.Behavior) params.getBehavior();
        if (behavior == null) {
            behavior = new com.google.android.material.appbar.AppBarLayout.Behavior();
            params.setBehavior(behavior);
        }
        behavior.setDragCallback(new com.google.android.material.appbar.AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(com.google.android.material.appbar.AppBarLayout appBarLayout) {
                return enabled;
            }
        });
    }

    /** Fades the category tabs out while the search is open (fade) and back in when it closes. */
    public void fadeCardView(boolean fade) {
        binding.contentGroup.animate().alpha(fade ? 0f : 1f).setDuration(300).start();
    }

    /** Animates the search card to the given width; it widens when opening and shrinks back when closing. */
    public void animateCardWidth(int width, boolean expand) {
        View card = binding.tabContainer;
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(card.getWidth(), width);
        animator.setDuration(300);
        animator.setInterpolator(expand ? new android.view.animation.DecelerateInterpolator() : new android.view.animation.AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = card.getLayoutParams();
            params.width = (Integer) animation.getAnimatedValue();
            card.setLayoutParams(params);
        });
        animator.start();
    }

    /** Fades the bottom bar in or out; it is shown or removed when the animation ends. */
    public void animateBottomBar(boolean visible) {
        if (!animationsEnabled) {
            return;
        }
        android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(
                requireContext(), visible ? R.anim.fade_in : R.anim.fade_out);
        animation.setAnimationListener(new app.menu3.MenuVisibilityAnimationListener(this, visible));
        binding.buttonView.startAnimation(animation);
    }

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

    /** The menu screen's views; its helpers read it and fail as an uninitialized property while null. */
    public ProfileScreenBinding binding;

    /** Loads the screen's sliders; the resume path reuses its slides while the fragment is attached. */
    public SlidesLoader sliderPresenter;

    /** The list's scroll listener, attached 250 ms after the views are set up and dropped on a tab change. */
    public RecyclerView.OnScrollListener scrollListener;

    /** Until the first load the resume path fetches everything. */
    public boolean isInitialLoad = true;

    /** A reload asked for (log-out, order-type change); the resume path then redraws nothing. */
    public boolean reloadRequested;

    /** A deep link waits for the menu; the cached slides are handed over once the content shows. */
    public boolean deepLinkPending;

    /** While set, category tab selections are ignored. */
    public boolean menuLoaded;

    /** The category tab shown; selecting it again does nothing. */
    public int currentTabPosition;

    /** Set when the order-type screen is opened from the menu; previousStoreId is the store before it. */
    public boolean isChangingOrderType;
    public String previousStoreId;

    /** The hosting MainActivity, handed over by MenuFragmentLambda (case 0). */
    public MainActivity menuPresenterMap;

    /** Set when an item is opened from the menu, so the fragment can tell on return that it is coming back from an item. */
    public boolean returningFromItem;

    /** The menu list: one row per category (item_new_menu_category) holding its items. */
    public RecyclerView menuList;

    /** The search's results (MenuListAdapter's search mode, a row's tap opening the item), in the results sheet. */
    public RecyclerView searchList;

    /** The presenter outlives the screen's views, so a rebuilt view shows the categories it loaded. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new app.menu.MenuPresenter2(this);
        // the category the menu is opened at (the home page's categories); the first load selects it
        pendingCategoryId = app.menu3.MenuFragmentArgs.fromBundle(requireArguments()).menuCategoryId;
    }

    /**
     * The screen (fragment_new_menu) is the top slider, the category tabs and the menu list over the
     * category adapter; a tap on an item goes through the presenter's openItemEditor
     * (ActionBundleHandler kind 0), the heart through MenuItemSelectionHandler, Add to Bag through the
     * presenter's showItemDetails (DynamicLambda kind 1).
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_menu, container, false);
        // only the slots this screen has are set (the rest belong to the binding's other screens)
        binding = new ProfileScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) root, root.findViewById(R.id.new_menu_app_bar),
                root.findViewById(R.id.new_menu_header), null, null, root.findViewById(R.id.new_menu_search_close), null, null, null,
                root.findViewById(R.id.new_menu_search_card), null, null, null,
                null, null, null, null, null, null,
                (RecyclerView) root.findViewById(R.id.menu_items_recycler_view),
                root.findViewById(R.id.new_menu_list_shimmer_1), root.findViewById(R.id.new_menu_search_results_frame),
                root.findViewById(R.id.new_menu_list_shimmer_2),
                root.findViewById(R.id.new_menu_tab_shimmer_1),
                root.findViewById(R.id.new_menu_tab_shimmer_2), null, root.findViewById(R.id.new_menu_search_header),
                root.findViewById(R.id.new_menu_tabs_loading), null, null, root.findViewById(R.id.new_menu_search_input),
                root.findViewById(R.id.new_menu_slider), root.findViewById(R.id.new_menu_tabs_divider),
                root.findViewById(R.id.new_menu_tab_shimmer_3),
                root.findViewById(R.id.new_menu_tabs), null, root.findViewById(R.id.new_menu_bottom_bar), null,
                root.findViewById(R.id.new_menu_search_sheet));
        menuList = binding.commentList;
        // the search: its card opens it (MenuClickListener kind 2), its close button shuts it (kind 1), the typed
        // text lists the results (SearchTextWatcher type 0); the app bar's collapse fades the tabs (MenuAppBarListener)
        ((com.google.android.material.appbar.AppBarLayout) binding.appBar).addOnOffsetChangedListener(new app.menu3.MenuAppBarListener(this));
        binding.tabContainer.setOnClickListener(new app.menu3.MenuClickListener(this, 2));
        binding.contentFrame.setOnClickListener(new app.menu3.MenuClickListener(this, 1));
        ((TextView) binding.tabsView).addTextChangedListener(new app.menu3.SearchTextWatcher(this, 0));
        searchList = root.findViewById(R.id.new_menu_search_results);
        searchList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        // the order-type header opens the order-type screen (kind 0)
        TextView orderType = root.findViewById(R.id.new_menu_order_type);
        translation.TranslationHelper.setTranslatedText("select_order_type", orderType);
        orderType.setOnClickListener(new app.menu3.MenuClickListener(this, 0));
        MenuItemSelectionHandler favorite = new MenuItemSelectionHandler(this);
        categoryAdapter = new app.menu2.MenuCategoryAdapter(new MenuCategory[0], new ActionBundleHandler(this, 0),
                favorite::invoke, new app.menu4.DynamicLambda(this, 1));
        sliderPresenter = new SlidesLoader(this);
        setupViews();
        return root;
    }

    /** The menu's resume path (MenuFragmentTask kind 5). */
    @Override
    public void onResume() {
        super.onResume();
        new app.menu3.MenuFragmentTask(this, 5).run();
    }

    /**
     * Shows the shimmer placeholders in place of the category tabs and the menu list while the
     * menu loads; MenuFragmentTask swaps them back once the content is there.
     */
    public void showLoadingState() {
        binding.rowView.setVisibility(View.VISIBLE);
        binding.navView.setVisibility(View.VISIBLE);
        ((View) binding.extraData).setVisibility(View.VISIBLE);
        ((View) binding.tagData).setVisibility(View.VISIBLE);
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.errorFrame.setVisibility(View.VISIBLE);
        binding.contentGroup.setVisibility(View.GONE);
        binding.commentList.setVisibility(View.GONE);
    }

    /** Makes the category's tab the current one: its card shows as selected, the others not. */
    public void updateSelectedTab(int position) {
        currentTabPosition = position;
        selectedCategoryIndex = position;
        for (int i = 0; i < categoryTabViews.size(); i++) {
            categoryTabViews.get(i).setSelected(i == position);
        }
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

    /** The cart changed (an item was added): the menu list redraws so it shows the new cart state. */
    public void onCartUpdated() {
        RecyclerView.Adapter<?> adapter = binding.commentList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The menu list's adapter, one row per category; the menu loader (role 15) hands it the categories. */
    public app.menu2.MenuCategoryAdapter categoryAdapter;

    public app.menu2.MenuCategoryAdapter getCategoryAdapter() {
        return categoryAdapter;
    }

    /** The menu is shown again (after the cart was cleared): the menu list redraws. */
    public void onMenuLoaded() {
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /** The cart badge shows the cart's item count; it is hidden while the cart is empty. */
    public void updateItemCount() {
        int count = app.data.AppCache.getInstance().getCartItemCount();
        binding.tvCartBadge.setText(String.valueOf(count));
        binding.tvCartBadge.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.layoutCartBadge.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Loads the menu through the presenter (MenuPresenter2.loadMenu); a requested reload forces a
     * fresh load instead of the cached menu.
     */
    public void loadMenu() {
        ((app.menu.MenuPresenter2) menuPresenter).loadMenu(reloadRequested, reloadRequested, false, false, false);
    }

    /**
     * The menu's categories arrived: the menu loader (DispatchRunnable role 15, on the main thread)
     * builds the tabs, hands them to the menu list's adapter, opens a pending category and swaps the
     * shimmer placeholders for the content; later resumes show these categories again.
     */
    public void showAddons(ArrayList categories, boolean update) {
        android.app.Activity activity = getActivity();
        if (activity != null) {
            isInitialLoad = false;
            activity.runOnUiThread(new app.dispatch2.DispatchRunnable(15, activity, this, new ArrayList<Object>(categories)));
        }
    }

    /** The top slider's slides, as SlidesLoader last reported them. */
    public final ArrayList slides = new ArrayList();

    /** Keeps the slides and shows them in the top slider, which shows only while there are some. */
    public void onSlidesLoaded(ArrayList slides) {
        // replies may arrive off the main thread; the pager is set on it
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            this.slides.clear();
            this.slides.addAll(slides);
            ((androidx.viewpager2.widget.ViewPager2) binding.pagerContainer).setAdapter(
                    new app.menu2.SliderAdapter(activity, sliderPresenter, this.slides));
            binding.pagerContainer.setVisibility(slides.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    /** The menu screen has no mid slider. */
    @Override
    public void onMidSlidesLoaded(ArrayList slides) {
    }

    /** A slide or result that links an item opens it in the editor, when the loaded menu holds it. */
    public void onSlidesError(String menuItemId) {
        for (MenuCategory category : previousMenuCategories) {
            for (com.ixravel.solosdk.api.models.objects.MenuItem item : category.getMenuItems()) {
                if (item.getId().equals(menuItemId)) {
                    ((app.menu.MenuPresenter2) menuPresenter).openItemEditor(category, item);
                    return;
                }
            }
        }
    }

    /** A slide or result that links a category selects its tab. */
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

    /** Sets up the menu list: a vertical list over the category adapter. */
    public void setupViews() {
        menuList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        if (categoryAdapter != null) {
            menuList.setAdapter(categoryAdapter);
        }
    }

    /** The presenter (MenuPresenter2) hands itself over when it is made. */
    @Override
    public void setPresenter(Object presenter) {
        menuPresenter = (MenuPresenter) presenter;
    }

    /** An item tapped in the list (through the presenter's openItemEditor) opens the menu item screen. */
    @Override
    public void showItemInCategory(MenuCategory category, com.ixravel.solosdk.api.models.objects.MenuItem item) {
        ConstantsAlt.openItem(requireContext(), item);
    }

    /**
     * The presenter's errors ("no menu found", an item no longer available) go the menu's error path
     * (DispatchRunnable role 16): the content is put back in place of the shimmer placeholders and
     * the error shows in an alert.
     */
    @Override
    public void showError(String message) {
        android.app.Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new app.dispatch2.DispatchRunnable(16, this, activity, message));
        }
    }

    /**
     * The presenter's other messages show as a toast, the loading dialog (a row's heart opens it) closed first, as
     * MenuFragment.showMessage does.
     */
    @Override
    public void showMessage(String message) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            dismissDialogs();
            android.content.Context context = getContext();
            if (context == null) {
                return;
            }
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
    }

    // the rest of the presenter's callbacks belong to the item and cart screens; the menu list has nothing to show for them
    @Override public void setupFonts() { }
    @Override public void setupTranslations() { }
    @Override public void setCartExpiry() { }
    @Override public void logEvent(String event, java.util.HashMap<String, String> parameters, String button, double value) { }
    @Override public String getLocalizedText(String key) { return app.data.AppCache.getInstance().translate(key); }
    @Override public void saveMenuJson(String json) { }
    @Override public void setFlag(String value, boolean isReservedOrder) { }
    @Override public void showAlert(String title, String message) { showMessage(message); }
    @Override public void showDialog(String title, String message) { showMessage(message); }
    @Override public void showSelectedItem(MenuCategory menuCategory, com.ixravel.solosdk.api.models.objects.MenuItem item) { }
    @Override public void showCategory(MenuCategory category) { }
    @Override public void showModifiers(ArrayList modifierGroups, boolean selectable) { }
    @Override public void showSubtotal(double subtotal) { }
    @Override public void showCampaign(com.ixravel.solosdk.api.models.objects.Campaign campaign) { }
    @Override public void showProgress() { }
    @Override public void hideProgress() { }
    @Override public void showStore(com.ixravel.solosdk.api.models.objects.Store store) { }
    @Override public void showCategories(ArrayList categories) { }
    @Override public void showItems(java.util.List categories) { }
    @Override public void showItemsPage(ArrayList items, int page, int total, int n) { }
    @Override public void showPaginatedItems(ArrayList items, int page, int total) { }
    @Override public void showNoResults() { }
    @Override public void updateCategoryAt(int selectedCategoryPosition, MenuCategory category) { }
    @Override public void showRetry() { }
    @Override public void setCategoryVisible(int position, boolean visible) { }
    @Override public void selectTab(int oldSelectedPos) { }
    @Override public void showItemAdded(com.ixravel.solosdk.api.models.objects.MenuItem comboItem) { }
    @Override public void showItemPrice(com.ixravel.solosdk.api.models.objects.MenuItem menuItem, MenuCategory category, double unitPrice, int quantity) { }
    @Override public void showCombos(ArrayList upsellItems) { }
    @Override public void showItemRemoved(com.ixravel.solosdk.api.models.objects.MenuItem item) { }
    @Override public void showEmptyMenu() { }
    /** The search's results (MenuPresenter2.searchItems, from any thread): the results sheet lists them in place of its placeholder. */
    @Override public void showOrderItems(ArrayList cartMenuItems) {
        ArrayList items = new ArrayList(cartMenuItems);
        android.app.Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                binding.rowView.setVisibility(View.GONE);
                binding.statsRow.setVisibility(View.VISIBLE);
                menu.combos.MenuListAdapter results = new menu.combos.MenuListAdapter(activity, menuPresenter, 3);
                results.setItems(items);
                searchList.setAdapter(results);
            });
        }
    }
    @Override public void showItemUnavailable(com.ixravel.solosdk.api.models.objects.MenuItem item) { ConstantsAlt.showItemUnavailable(requireContext(), item); }
    @Override public void showItemDetails(com.ixravel.solosdk.api.models.objects.MenuItem item) { }
    /** An item added with a row's Add to Bag: the added-to-cart feedback (toast, cart badge), as popular now gives it. */
    @Override public void loadItemImage(com.ixravel.solosdk.api.models.objects.MenuItem item, android.widget.ImageView itemImage) {
        requireActivity().runOnUiThread(new app.main.AddToCartFeedback((MainActivity) requireActivity(), 1));
    }
}
