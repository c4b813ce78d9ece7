/*
 * Runs the menu screen: a horizontal strip of categories above a two-column grid of items, with a
 * header card for the chosen order type, a store open or closed banner and a search field.
 * onCreate builds a MenuPresenterImpl and stores it through setPresenter, onViewCreated starts it
 * and asks for the menu, and each onResume calls update, which redraws the header from AppCache
 * and asks the presenter for fresh data. The presenter answers through the MenuView callbacks
 * here: showAddons builds both adapters on first delivery, and showCategory also queues a one-off
 * menu request. AppCache is the shared state read throughout, and many callbacks are left empty.
 */
package com.ixravel.menu.views;

import analytics.AnalyticsParams;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.MenuApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import categories.SearchedPlacesAdapter;

import app.api2.SoloApi;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.shawarmahouse.androidapp.R;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import menu.combos.MenuListAdapter;

import compat.ColorResolver;
import compat.DrawableResources;

import app.data.AppCache;

import dialogs.DialogUtils;

import app.database.dao.MenuItemDao;

import haptics.HapticUtils;

import app.menu.ApiResponseHandler;
import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;
import app.menu.MenuView;

import presenter.MenuPresenterImpl;

import app.api.ApiHeaders;

import translation.TranslationHelper;

import app.ui.KeyboardFragment;

import utils.GsonProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Several methods cast the presenter field to MenuPresenter2 while setPresenter casts it to
 * MenuPresenter, so the stored object must be both, as the MenuPresenterImpl made in onCreate is;
 * update() also runs the KeyboardFragment version before its own work.
 */
public class MenuFragment extends KeyboardFragment implements MenuView {
    @BindView(R.id.order_type)
    CardView orderType;

    @BindView(R.id.search_container)
    CardView searchContainer;

    @BindView(R.id.order_type_icon)
    ImageView orderTypeIcon;

    @BindView(R.id.open_closed_icon)
    ImageView openClosedIcon;

    @BindView(R.id.search_icon)
    ImageButton searchIcon;

    @BindView(R.id.order_type_label)
    TextView orderTypeLabel;

    @BindView(R.id.close)
    TextView close;

    @BindView(R.id.open_closed)
    TextView openClosed;

    @BindView(R.id.store_message)
    TextView storeMessage;

    /**
     * The title id is taken from the org.koin.android R class rather than the app's R, and the
     * binding class uses the same id, so both places must change together.
     */
    @BindView(org.koin.android.R.id.title)
    TextView title;

    @BindView(R.id.empty)
    TextView empty;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.store_container)
    ConstraintLayout storeContainer;

    @BindView(R.id.menu_categories_shimmer)
    ShimmerFrameLayout menuCategoriesShimmer;

    @BindView(R.id.menu_items_shimmer)
    ShimmerFrameLayout menuItemsShimmer;

    @BindView(R.id.menu_categories_recycler_view)
    RecyclerView menuCategoriesRecyclerView;

    @BindView(R.id.menu_items_recycler_view)
    RecyclerView menuItemsRecyclerView;

    /**
     * Created in setupViews; updateCategoryAt uses it to scroll a tapped category toward the
     * middle of the screen.
     */
    public LinearLayoutManager categoriesLayoutManager;

    /**
     * Built in showAddons when update is false; showCategory, updateCategoryAt and showOrderItems
     * call it without a null check, so they need showAddons to have run first, while
     * showItemDetails checks it.
     */
    public MenuListAdapter itemsAdapter;

    /**
     * Built alongside itemsAdapter in showAddons; its selected position is 0 after showCategory,
     * the tapped index after updateCategoryAt, and -1 while order items are shown.
     */
    public SearchedPlacesAdapter categoriesAdapter;

    /**
     * Set only through setPresenter and handed to both adapters, so the adapters and this fragment
     * talk to the same presenter.
     */
    public MenuPresenter presenter;

    /**
     * Closes any dialog the activity shows, then shows the text as a short toast; the host
     * activity must be a MainActivity for the cast to work.
     */
    @Override
    public void showMessage(String message) {

        ((MainActivity)getActivity()).dismissDialogs();

        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();

    }

    /**
     * Rather than a toast, this writes the message into the order-type header, and only for
     * DELIVERY and NONE; any other order type leaves the header as it was, and nothing happens
     * before the views are bound.
     */
    @Override
    public void showToast(String message){
        if (orderType != null) {
            switch (AppCache.getInstance().getOrderType()) {
                case DELIVERY:
                    // With an activity present the delivery icon is shown with the message as its
                    // label; without one the label falls back to the translated prompt and the
                    // icon is hidden.
                    if (getActivity() != null) {
                        orderTypeIcon.setImageDrawable(DrawableResources.getDrawable(getActivity(), 2131231504));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        orderTypeLabel.setText(message);
                    } else {
                        orderTypeIcon.setVisibility(View.GONE);
                        TranslationHelper.setTranslatedText("select_order_type", orderTypeLabel);
                    }
                    break;
                case NONE:
                    orderTypeIcon.setVisibility(View.GONE);
                    TranslationHelper.setTranslatedText("select_order_type", orderTypeLabel);
                    break;
            }

        }
    }

    /**
     * Dialogs are closed first so the alert, which has an empty title, is the only one on screen.
     */
    @Override
    public void showError(String message){
        ((MainActivity)getActivity()).dismissDialogs();

        ((MainActivity)getActivity()).showAlertDialog("",message);

    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    @Override
    public void showDialog(String title,String message){
        DialogUtils.showAlert(requireContext(), title, message);

    }


    /**
     * Gives haptic feedback, closes dialogs and shows the translated item_added_to_cart toast; the
     * MenuItem argument is not read.
     */
    @Override
    public void showItemAdded(MenuItem menuItem){

        // getActivity() is dereferenced directly, so this must run while the fragment is attached.
        Vibrator vibrator = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator != null) {
            // API 26 and up use the VibrationEffect built by HapticUtils; older devices get a
            // fixed 100 ms pulse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                VibrationEffect effect = HapticUtils.createVibrationEffect();

                vibrator.vibrate(effect);

            }
            else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }
        }

        ((MainActivity)getActivity()).dismissDialogs();

        Toast.makeText(getActivity(),AppCache.getInstance().getTranslation("item_added_to_cart"),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showItemRemoved(MenuItem menuItem){

    }

    /** The item editor's size choice calls this; this screen has no editor, so nothing changes. */
    @Override
    public void showEmptyMenu() {

    }

    /** The favourite answer calls this before showItemDetails redraws the hearts; this screen adds nothing to it. */
    @Override
    public void showItemUnavailable(MenuItem menuItem) {

    }

    /**
     * The shimmer views serve as the loading state instead, and showCategory, showOrderItems and
     * showAddons hide them.
     */
    @Override
    public void showProgress() {

    }

    /**
     * Instead of hiding a spinner, logs add_to_cart_event to Firebase Analytics with the shared
     * AnalyticsParams.addToCartParams bundle whenever it is set and an activity exists; the bundle
     * is not cleared here, so each such call logs the event again.
     */
    @Override
    public void hideProgress() {
        if(AnalyticsParams.addToCartParams != null){
            // Any exception from logging is printed and swallowed so it cannot reach the caller.
            try{
                if(getActivity() != null)
                {
                    FirebaseAnalytics.getInstance(getActivity()).logEvent("add_to_cart_event", AnalyticsParams.addToCartParams);
                }
            }catch (Exception ex){ex.printStackTrace();}
        }
    }


    @Override
    public void showRetry() {

    }

    @Override
    public void saveMenuJson(String menuObject) {

    }

    @Override
    public void onMenuLoaded() {


    }

    @Override
    public void onMenuRefreshed() {

    }

    /**
     * Forwards to MainActivity.logEventAttributesMetric; calls made while detached are dropped.
     */
    @Override
    public void logEvent(String eventName, HashMap<String,String> eventAttributes, String eventValue, double revenue){

        if(this.getActivity() != null){
            ((MainActivity)this.getActivity()).logEventAttributesMetric(eventName,eventAttributes,eventValue,revenue);
        }
    }

    /**
     * Ignores its store argument and redraws the header from AppCache's selected store; DELIVERY
     * leaves the header untouched, and nothing happens before the views are bound.
     */
    @Override
    public void showStore(Store store) {

            if (orderType != null) {
                switch (AppCache.getInstance().getOrderType()) {
                    case PICKUP:
                        // Without an activity or a selected store there is no name to show, so the
                        // icon is hidden and the translated prompt shown.
                        if (getActivity() != null && AppCache.getInstance().getSelectedStore() != null) {
                            orderTypeIcon.setImageDrawable(DrawableResources.getDrawable(getActivity(), 2131231506));
                            orderTypeIcon.setVisibility(View.VISIBLE);
                            orderTypeLabel.setText(AppCache.getInstance().getSelectedStore().getAttributes().getName());
                        } else {
                            orderTypeIcon.setVisibility(View.GONE);
                            orderTypeLabel.setText(AppCache.getInstance().getTranslation("select_order_type"));
                        }
                        break;
                    case DINE_IN:
                        if (getActivity() != null && AppCache.getInstance().getSelectedStore() != null) {
                            orderTypeIcon.setImageDrawable(DrawableResources.getDrawable(getActivity(), 2131231505));
                            orderTypeIcon.setVisibility(View.VISIBLE);
                            orderTypeLabel.setText(AppCache.getInstance().getSelectedStore().getAttributes().getName());
                        } else {
                            orderTypeIcon.setVisibility(View.GONE);
                            orderTypeLabel.setText(AppCache.getInstance().getTranslation("select_order_type"));
                        }
                        break;
                    case DELIVERY:

                        break;
                    case NONE:
                        orderTypeIcon.setVisibility(View.GONE);
                        orderTypeLabel.setText(AppCache.getInstance().getTranslation("select_order_type"));
                        break;
                }

            }

    }

    @Override
    public void showAlert(String title, String message) {

    }

    @Override
    public void showNoResults() {

    }

    /**
     * An empty message hides the store banner and shows the title; a non-empty one shows the
     * banner, styled by isOpen. The message must not be null, since isEmpty is called on it.
     */
    @Override
    public void setFlag(String message, boolean isOpen) {

        if(message.isEmpty())
        {
            title.setVisibility(View.VISIBLE);
            storeContainer.setVisibility(View.GONE);
        }else{

            // When open, the message line is filled and shown; when closed, that line is hidden,
            // so the message text itself does not appear.
            if(isOpen)
            {
                //green
                openClosedIcon.setColorFilter(Color.parseColor("#227D26"));
                androidx.compose.ui.graphics.vector.a_2.x("open_caps", "OPEN", openClosed);
                openClosed.setTextColor(Color.parseColor("#227D26"));
                storeMessage.setText(message);
                storeMessage.setVisibility(View.VISIBLE);

            }else{

                //red
                openClosedIcon.setColorFilter(Color.parseColor("#EC0E00"));
                androidx.compose.ui.graphics.vector.a_2.x("closed_caps", "CLOSED", openClosed);
                openClosed.setTextColor(Color.parseColor("#EC0E00"));

                storeMessage.setVisibility(View.GONE);

            }


            title.setVisibility(View.GONE);
            storeContainer.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Resets the category strip to its first entry, shows the given category's items and clears
     * the loading and empty states; both adapters must already exist from showAddons.
     */
    @Override
    public void showCategory(MenuCategory category) {
        categoriesAdapter.setSelectedPosition(0);
        menuCategoriesRecyclerView.scrollToPosition(0);
        menuItemsRecyclerView.setVisibility(View.VISIBLE);
        itemsAdapter.setCategory(category);
        menuItemsShimmer.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);

        // Request the menu only once, on the first category shown
        MenuPresenter2 menuPresenter = (MenuPresenter2)presenter;
        // pendingItems and selectedIndex are reset before the request is queued, and the response
        // goes to an ApiResponseHandler built with the presenter and 0; firstLoad is set before
        // queueing, so later calls skip the request unless something resets the flag.
        if(!menuPresenter.firstLoad)
        {
            menuPresenter.firstLoad = true;
            menuPresenter.pendingItems.clear();
            menuPresenter.selectedIndex = 0;
            SoloApi soloApi = SoloApi.getInstance();
            String menuKey = AppCache.getInstance().getMenuKey();
            ApiResponseHandler handler = new ApiResponseHandler(menuPresenter, 0);
            soloApi.enqueue(((MenuApi) soloApi.service).getMenu(menuKey, ApiHeaders.instance.getHeaders()), handler);
        }

    }

    /**
     * Logs a CategoryTap event with the category id and name, highlights the tapped index, scrolls
     * it toward the middle and shows its items.
     */
    @Override
    public void updateCategoryAt(final int index, MenuCategory category) {

        HashMap<String,String> hashMap = new HashMap<>();
        String userId = category.getId();
        String userName = category.getAttributes().getName();
        hashMap.put("Category ID",userId);
        hashMap.put("Category Name",userName);
        logEvent("CategoryTap",hashMap,null,0.0);

        /* Scroll the categories list so the selected category is centered */


        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills displayMetrics with the screen size; only widthPixels is used below.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixel = displayMetrics.widthPixels;



        categoriesAdapter.setSelectedPosition(index);

        // The offset is half the screen width minus half of dpToPx(120). For example, with
        // widthPixels 1080 and dpToPx(120) returning 360, the item starts 540 - 180 = 360 pixels
        // from the left, which centres an item 360 pixels wide.
        categoriesLayoutManager.scrollToPositionWithOffset(index,widthPixel / 2 - GsonProvider.dpToPx(120,getActivity())/2);

        menuItemsRecyclerView.setVisibility(View.VISIBLE);
        itemsAdapter.setCategory(category);


    }

    @Override
    public void showPaginatedItems(ArrayList newItems, int amount, int totalNumber) {

    }

    @Override
    public void showItems(List items) {

    }

    /**
     * Clears the category selection to -1 and the adapter's category, then shows either the grid
     * or the empty label; only the size of items is read here.
     */
    @Override
    public void showOrderItems(ArrayList items) {
        categoriesAdapter.setSelectedPosition(-1);
        itemsAdapter.setCategory(null);
        menuItemsShimmer.setVisibility(View.GONE);
        if (items.size() > 0) {
            empty.setVisibility(View.GONE);
            menuItemsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.VISIBLE);
            menuItemsRecyclerView.setVisibility(View.GONE);

        }
    }

    @Override
    public void showItemsPage(ArrayList items, int pageSize, int page, int totalItems) {

    }

    /**
     * Puts the header back into title mode, asks the presenter for an updated menu, and redraws
     * the order-type header for the current order type, also starting the store-menu or address
     * load. Then, if AppCache holds both a pending category and a pending item, it moves them into
     * the presenter, clears them from the cache, shows the loading dialog and calls
     * toggleFavorite(true).
     */
    @Override
    public void update() {

        super.update();
        // The null checks cover calls made before onCreateView binds the views; the banner stays
        // hidden until setFlag shows it again.
        if(storeContainer !=null)
        {
            storeContainer.setVisibility(View.GONE);
        }
        if(title!=null)
        {
            title.setVisibility(View.VISIBLE);
        }
        // fetchUpdatedMenu and the per-type loads run only when the views are bound.
        if (orderType != null) {

            ((MenuPresenter2)presenter).fetchUpdatedMenu();

            switch (AppCache.getInstance().getOrderType()) {
                // PICKUP and DINE_IN show the selected store's name, or the prompt with no icon
                // when no store is chosen; the two cases differ only in the drawable shown.
                case PICKUP:
                    if (getActivity() != null) {
                        ((MenuPresenter2)presenter).loadStoreMenu();
                        orderTypeIcon.setImageDrawable(DrawableResources.getDrawable(getActivity(), 2131231506));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        if (AppCache.getInstance().getSelectedStore() != null) {
                            orderTypeLabel.setText(AppCache.getInstance().getSelectedStore().getAttributes().getName());
                        } else {
                            orderTypeIcon.setVisibility(View.GONE);
                            orderTypeLabel.setText(AppCache.getInstance().getTranslation("select_order_type"));
                        }
                    }
                    break;
                case DINE_IN:
                    if (getActivity() != null) {
                        ((MenuPresenter2)presenter).loadStoreMenu();
                        orderTypeIcon.setImageDrawable(DrawableResources.getDrawable(getActivity(), 2131231505));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        if (AppCache.getInstance().getSelectedStore() != null) {
                            orderTypeLabel.setText(AppCache.getInstance().getSelectedStore().getAttributes().getName());
                        } else {
                            orderTypeIcon.setVisibility(View.GONE);
                            orderTypeLabel.setText(AppCache.getInstance().getTranslation("select_order_type"));
                        }
                    }
                    break;
                // DELIVERY prefers the selected address's first line, then the cached address
                // label, and falls back to the prompt when neither exists.
                case DELIVERY:
                    if (getActivity() != null) {
                        ((MenuPresenter2)presenter).loadAddress();
                        orderTypeIcon.setImageDrawable(DrawableResources.getDrawable(getActivity(), 2131231504));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        if (AppCache.getInstance().getSelectedAddress() != null) {
                            orderTypeLabel.setText(AppCache.getInstance().getSelectedAddress().getAttributes().getLine1());
                        } else if(AppCache.getInstance().getAddressLabel() != null)
                        {
                            orderTypeLabel.setText(AppCache.getInstance().getAddressLabel());
                        }
                        else {
                            orderTypeIcon.setVisibility(View.GONE);
                            orderTypeLabel.setText(AppCache.getInstance().getTranslation("select_order_type"));
                        }
                    }
                    break;
                case NONE:
                    orderTypeIcon.setVisibility(View.GONE);
                    orderTypeLabel.setText(AppCache.getInstance().getTranslation("select_order_type"));
                    break;
            }


        }

        // Both values must be set; a pending category with no pending item stays in the cache
        // untouched.
        if(AppCache.getInstance().getPendingCategory() !=null && AppCache.getInstance().getPendingItem() !=null)
        {

            ((MenuPresenter2)presenter).selectedCategory = AppCache.getInstance().getPendingCategory();
            ((MenuPresenter2)presenter).selectedItem = AppCache.getInstance().getPendingItem();


            MenuCategory menuCategory = ((MenuPresenter2)presenter).selectedCategory;

            MenuItem menuItem = ((MenuPresenter2)presenter).selectedItem;


            // Clearing the cache before toggleFavorite means a later update does not replay the
            // same pending pair.
            AppCache.getInstance().setPendingCategory(null);
            AppCache.getInstance().setPendingItem(null);

            ((MainActivity)getActivity()).showLoadingDialog();
            ((MenuPresenter2)presenter).toggleFavorite(true);

        }

    }

    /**
     * Redraws every item cell so any change the presenter made to item data shows; the null check
     * makes it do nothing before showAddons has built the adapter.
     */
    @Override
    public void showItemDetails(MenuItem item) {
        if (itemsAdapter != null) {
            itemsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCategoryVisible(int index, boolean visible) {

    }

    @Override
    public void selectTab(int index) {

    }

    @Override
    public void loadItemImage(MenuItem item, ImageView imageView) {

    }

    @Override
    public void showCategories(ArrayList categories) {

    }

    @Override
    public void showCombos(ArrayList combos) {

    }

    @Override
    public void showModifiers(ArrayList modifiers, boolean update) {

    }

    @Override
    public void showItem(MenuItem item) {

    }

    /**
     * Receives the menu categories. A call with update false builds both adapters, with the items
     * adapter starting on the first category; a call with update true refreshes the strip and
     * reloads the selected category. Either way it then hides the shimmers and applies any
     * category saved under SliderMenuCategory.
     */
    @Override
    public void showAddons(ArrayList addonGroups, boolean update) {
        ArrayList<MenuCategory> addons = addonGroups;
        // CategoryLoadTask calls back from its executor thread: the views are touched on the main thread.
        Activity activity = getActivity();
        // With no activity there is nothing to post the work to, so the delivery is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
        if(!update)
        {
            categoriesAdapter = new SearchedPlacesAdapter(getActivity(),presenter);
            menuCategoriesRecyclerView.setAdapter(categoriesAdapter);
            // The list must have at least one entry here, since addons.get(0) throws on an empty
            // list.
            itemsAdapter = new MenuListAdapter(getActivity(),addons.get(0),presenter);
            menuItemsRecyclerView.setAdapter(itemsAdapter);
        }else{
            categoriesAdapter.notifyDataSetChanged();
            // The selected index is used only when it is in range. For example, with 5 categories
            // a selection of 3 shows category 3, while -1 or 7 shows category 0.
            itemsAdapter.setCategory(addons.get(categoriesAdapter.getSelectedPosition() != -1 && categoriesAdapter.getSelectedPosition() < addons.size() ? categoriesAdapter.getSelectedPosition() : 0));
        }

        menuCategoriesShimmer.setVisibility(View.INVISIBLE);
        menuItemsShimmer.setVisibility(View.GONE);
        // startNestedScroll(2, 1) asks for a vertical, non-touch nested scroll, and only when no
        // such scroll parent is already active.
        if (!menuItemsRecyclerView.hasNestedScrollingParent(1)) {
            menuItemsRecyclerView.startNestedScroll(2, 1);
        }

        // A non-empty value saved under SliderMenuCategory is passed to selectCategory once, then
        // the key is overwritten with an empty string so the next delivery skips it.
        if(!AppCache.getInstance().prefs.getString("SliderMenuCategory","").isEmpty())
        {
            ((MenuPresenter2)presenter).selectCategory(AppCache.getInstance().prefs.getString("SliderMenuCategory",""));
            TranslationHelper.putString(AppCache.getInstance().prefs,"SliderMenuCategory","");
        }


        });
    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    /**
     * Logs an ItemSearch event with the item's id and name only while the search box is visible;
     * the category argument is not read.
     */
    @Override
    public void showItemInCategory(MenuCategory category, MenuItem item) {
        if (searchContainer.getVisibility() == View.VISIBLE) {

            HashMap<String,String> hashMap = new HashMap<>();
            String userId = item.getId();
            String userName = item.getAttributes().getName();
            hashMap.put("Item ID",userId);
            hashMap.put("Item Name",userName);
            logEvent("ItemSearch",hashMap,null,0.0);
        }
    }

    @Override
    public void showSelectedItem(MenuCategory category, MenuItem item) {

    }

    @Override
    public void showSubtotal(double subtotal) {

    }

    @Override
    public void showItemPrice(MenuItem item, MenuCategory category, double price, int quantity) {

    }

    /**
     * The cast throws ClassCastException for any object that is not a MenuPresenter.
     */
    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (MenuPresenter)presenter;
    }

    @Override
    public String getLocalizedText(String key) {
        return DialogUtils.localize(requireContext(), key);
    }

    /**
     * Must run after the views are bound; the title takes the heading font from fontCache, cast to
     * Typeface, while the other views get the semibold, bold or regular faces.
     */
    @Override
    public void setupFonts() {
        orderTypeLabel.setTypeface(MenuItemDao.getSemiboldTypeface());

        close.setTypeface(MenuItemDao.getSemiboldTypeface());

        openClosed.setTypeface(MenuItemDao.getSemiboldTypeface());

        storeMessage.setTypeface(MenuItemDao.getBoldTypeface());

        title.setTypeface((Typeface) MenuItemDao.fontCache.headingFont);

        search.setTypeface(MenuItemDao.getRegularTypeface());
    }

    /**
     * Fills the static texts from translation keys; the search hint is read straight from
     * AppCache.
     */
    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("select_order_type", orderTypeLabel);
        TranslationHelper.setTranslatedText("close", close);
        TranslationHelper.setTranslatedText("what_would_you_like_to_eat", title);
        androidx.compose.ui.graphics.vector.a_2.x("zero_results", "0 results", empty);
        search.setHint(AppCache.getInstance().getTranslation("search_here"));
    }

    /**
     * Wires the header, search field and both recycler views, and creates categoriesLayoutManager,
     * which updateCategoryAt needs.
     */
    @Override
    public void setupViews() {
        orderType.setRadius(GsonProvider.dpToPx(10, getActivity()));
        // Keeps the low 24 bits of the primary colour and prefixes alpha 0x33, about 20% opacity;
        // a primary of 0xFFE53935 gives the string #33E53935.
        orderType.setCardBackgroundColor(Color.parseColor(String.format("#33%06X", (0xFFFFFF & GsonProvider.getPrimaryColor(getActivity())))));
        // The int passed to MenuHeaderClickListener tells the click targets apart: 2 for this
        // card, 0 for the search icon and 1 for close.
        orderType.setOnClickListener(new MenuHeaderClickListener(this, 2));
        orderTypeIcon.setColorFilter(ColorResolver.getColor(getActivity(),R.color.primary_text));

        searchIcon.setOnClickListener(new MenuHeaderClickListener(this, 0));
        search.addTextChangedListener(new MenuSearchWatcher(this));
        search.setOnEditorActionListener(new SearchEditorActionListener(this));

        close.setOnClickListener(new MenuHeaderClickListener(this, 1));

        categoriesLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        menuCategoriesRecyclerView.setLayoutManager(categoriesLayoutManager);
        // Items are laid out two per row.
        menuItemsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));


    }

    /**
     * Delegates to MainActivity only while the fragment is attached.
     */
    @Override
    public void setCartExpiry(){
        if (getActivity() != null) {
            ((MainActivity)getActivity()).setCartExpiry();
        }
    }

    /**
     * setRetainInstance(true) keeps this fragment, and so the presenter created here, across
     * configuration changes, so the presenter is built once per fragment instance rather than once
     * per view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
        MenuPresenter2 presenter = new MenuPresenterImpl(this);
        setPresenter(presenter);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // Binding must come before any view field is read, including by the presenter calls in
        // onViewCreated.
        ButterKnife.bind(this, view);
        this.setRetainInstance(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter is started before loadMenu, and both run after onCreateView has bound the
        // views.
        super.onViewCreated(view, savedInstanceState);
        ((MenuPresenter2)presenter).start();
        ((MenuPresenter2)presenter).loadMenu(false,false,false,false,false);

    }

    /**
     * Every resume calls update, so returning to the screen refetches the menu and redraws the
     * header.
     */
    @Override
    public void onResume() {
        super.onResume();

        update();
    }
}
