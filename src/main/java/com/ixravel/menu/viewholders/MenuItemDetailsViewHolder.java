/*
 * Renders the detail card for one menu item in a list: its name, calories, allergen chips,
 * description, size choices, modifier groups and ingredients. The constructor binds the views
 * through ButterKnife and then sets layout managers and the name typeface, so those fields are
 * ready before bind runs. bind fills each section from the MenuItem it receives. The
 * modifier-group and ingredient sections are shown or hidden by the presenter's selectedItem
 * instead, so the presenter must be a MenuPresenter2 with a selection. bindSizes chooses between
 * fixed size chips and a horizontal list, based on how many sizes there are.
 */
package com.ixravel.menu.viewholders;

import app.menu.MenuPresenter2;
import app.menu.MenuPresenter;
import app.menu.MenuView;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import menu.combos.HolderBase;
import menu.combos.MenuListAdapter;
import menu.combos.ModifierAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.ixravel.menu.viewholders.ImageLoadListener;
import cj.IngredientClickListener;
import cj.ModifierGroupsListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import androidx.core.content.ContextCompat;

import app.database.dao.MenuItemDao;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util2.GsonProvider;

import app.data.AppCache;
import app.data.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * View holder for details item view which shows the following
 * ITEM NAME, CALORIES, ALLERGENS, DESCRIPTION, SIZES, MODIFIER GROUPS AND INGREDIENTS
 */

public class MenuItemDetailsViewHolder extends HolderBase implements MenuView {
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * bind sets this loading placeholder to GONE as its first view change.
     */
    @BindView(R.id.shimmer)
    ShimmerFrameLayout shimmer;
    /**
     * bind makes the outer card visible only after every section has been filled.
     */
    @BindView(R.id.card)
    CardView card;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.calories)
    TextView calories;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.ingredients_label)
    TextView ingredientsLabel;
    @BindView(R.id.allergens_container)
    FlowLayout allergensContainer;

    @BindView(R.id.sizes_container)
    LinearLayout sizesContainer;

    @BindView(R.id.sizes_recycler_view)
    RecyclerView sizesRecyclerView;
    /**
     * Replaced by a new type-2 MenuListAdapter on each bindSizes call, unless the sizes are
     * configured hidden.
     */
    public MenuListAdapter sizesAdapter;

    @BindView(R.id.modifier_groups_recycler_view)
    RecyclerView modifierGroupsRecyclerView;
    /**
     * Rebuilt on each bind that has modifier groups; it keeps the previous adapter when there are
     * none.
     */
    public ModifierAdapter modifierGroupsAdapter;

    @BindView(R.id.ingredients_recycler_view)
    RecyclerView ingredientsRecyclerView;
    /**
     * Rebuilt on each bind that has ingredients; it keeps the previous adapter otherwise.
     */
    public MenuListAdapter ingredientsAdapter;

    /**
     * Used for size-chip inflation, Glide loads, colors and dp conversion; allergen rows inflate
     * from itemView's context instead.
     */
    public final Context context;
    /**
     * Held as a MenuPresenter but cast to MenuPresenter2 inside bind, so a presenter of any other
     * type makes bind throw ClassCastException.
     */
    public final MenuPresenter presenter;

    public MenuItemDetailsViewHolder(Context context, View itemView, MenuPresenter presenter) {
        super(itemView);
        // Binding must come first, because setupViews and setupFonts below use the bound
        // RecyclerViews and the name TextView.
        ButterKnife.bind(this, itemView);

        this.context = context;
        this.presenter = presenter;

        setupViews();
        setupFonts();
    }

    @Override
    public final void bind(Object item) {
        // The bound item must be a MenuItem; any other type throws ClassCastException here.
        final MenuItem menuItem = (MenuItem) item;
        shimmer.setVisibility(View.GONE);

        // Name
        name.setText(menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));

        // Calories
        String cal = menuItem.getCalories();
        int calCount = menuItem.getCalorieCount();
        // Prefers the calorie string and rejects it when it is null, empty, or trims to "null" or
        // "0". Otherwise it falls back to getCalorieCount and hides the row only when that count
        // is 0. Example: string "0" with count 180 shows the translated label plus " 180"; a null
        // string with count 0 hides the row.
        if (cal != null && !cal.isEmpty() && !cal.trim().equals("null") && !cal.trim().equals("0")) {
            calories.setText(AppCache.getInstance().translate("calories") + " " + cal);
            calories.setVisibility(View.VISIBLE);
        } else {
            if (calCount == 0) {
                calories.setVisibility(View.GONE);
            } else {
                calories.setText(AppCache.getInstance().translate("calories") + " " + calCount);
                calories.setVisibility(View.VISIBLE);
            }
        }

        // Allergens
        allergensContainer.setRtl(AppHelper.getInstance().isArabic());
        // Clears chips from a previous bind; without this a recycled holder would append a second
        // set of allergens.
        allergensContainer.removeAllViews();
        for (Allergen allergen : menuItem.getAllergens()) {
            // Inflated with attachToRoot false so the layout params come from the FlowLayout; the
            // row is added explicitly at the end of the loop.
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_allergen, allergensContainer, false);

            // icon
            ImageView icon = view.findViewById(org.koin.android.R.id.icon);
            // The icon URL is looked up by the stored language tag, so the same allergen can show
            // a different icon per language.
            String iconLink = allergen.getAttributes().getIcon(AppHelper.getInstance().getStoredLanguageTag());

            // Glide runs only for a non-null, non-empty link that is not the text "null" and does
            // not contain default-image.png (both checks ignore case). Any other link leaves the
            // chip showing its name alone, with the icon hidden.
            if (iconLink != null && !iconLink.equalsIgnoreCase("null") && !iconLink.isEmpty() && !iconLink.toLowerCase().contains("default-image.png")) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(iconLink).apply(new RequestOptions()).skipMemoryCache(false))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .listener(new app.menu.ui.ImageLoadListener(icon, 2)).into(icon);
            } else {
                icon.setImageResource(R.drawable.allergen);
                icon.setVisibility(View.GONE);
            }

            // name
            TextView name = view.findViewById(R.id.value);
            // This local TextView shadows the name field; it labels the allergen chip, and the
            // item name set earlier is untouched.
            name.setTypeface(MenuItemDao.getRegularTypeface());
            name.setText(allergen.getAttributes().getName().getValue(AppHelper.getInstance().getStoredLanguageTag()));

            // add to row
            allergensContainer.addView(view);
        }

        // Description
        String desc = menuItem.getAttributes().getDescription();
        // Same filter as calories but without the trim: a description of exactly "null" is hidden,
        // while " null" would be shown.
        if (desc != null && !desc.isEmpty() && !desc.equals("null")) {
            description.setText(desc);
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }

        // sizes
        bindSizes(menuItem);

        // Modifier groups
        if (((MenuPresenter2) presenter).selectedItem.getModifierGroups().size() > 0) {
            // Maps each group's position to whether that group has zero free modifiers: free
            // counts [0, 2] give {0: true, 1: false}. indexOf returns the first equal group, so
            // groups that compare equal share one key and the later value is kept.
            HashMap<Integer, Boolean> freeModifiersCount = new HashMap<>();
            for (ModifierGroup modifier : menuItem.getModifierGroups()) {
                freeModifiersCount.put(menuItem.getModifierGroups().indexOf(modifier), modifier.getAttributes().getFreeModifiersCount() == 0);
            }
            // A fresh adapter is built on each bind; its callback holds this holder and the bound
            // item, and it reuses the layout manager set in setupViews.
            modifierGroupsAdapter = new ModifierAdapter(context, presenter, freeModifiersCount);
            modifierGroupsAdapter.callback = new ModifierGroupsListener(MenuItemDetailsViewHolder.this, menuItem);
            modifierGroupsRecyclerView.setAdapter(modifierGroupsAdapter);
            modifierGroupsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            modifierGroupsRecyclerView.setVisibility(View.GONE);
        }

        // Ingredients
        if (((MenuPresenter2) presenter).selectedItem.getIngredients().size() > 0) {
            // The label text comes from the translation cache on each bind; setupTranslations has
            // an empty body.
            ingredientsLabel.setText(AppCache.getInstance().translate("ingredients"));
            // adapter type 0: ingredients list
            ingredientsAdapter = new MenuListAdapter(context, presenter, 0);
            ingredientsAdapter.data = new IngredientClickListener(MenuItemDetailsViewHolder.this);

            ingredientsRecyclerView.setAdapter(ingredientsAdapter);

            ingredientsLabel.setVisibility(View.VISIBLE);
            ingredientsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            ingredientsLabel.setVisibility(View.GONE);
            ingredientsRecyclerView.setVisibility(View.GONE);
        }

        // show card
        card.setVisibility(View.VISIBLE);

        // Posts ScrollToBottomTask on the calling thread's Looper with a 200 ms delay. It
        // therefore runs after bind has returned and after the sections made visible above have
        // had time to lay out.
        new Handler().postDelayed(new ScrollToBottomTask(MenuItemDetailsViewHolder.this), 200);
    }

    /**
     * Chooses how sizes appear by their count. 0 or 1 size hides sizesContainer; 2 or 3 become
     * fixed chips in sizesContainer with the list hidden; 4 or more go to the horizontal
     * sizesRecyclerView with the container hidden. An initial visibility of "hidden" skips all of
     * this.
     */
    public final void bindSizes(MenuItem menuItem) {
        boolean visible = true;

        VisibilityConfig config = menuItem.getSizes().getAttributes().getVisibilityConfig();
        // Matches "hidden" without regard to case; a null config or a null initial value leaves
        // the sizes visible.
        if (config != null && config.getInitialValue() != null && config.getInitialValue().equalsIgnoreCase("hidden"))
            visible = false;

        if (visible) {
            // adapter type 2: sizes list
            sizesAdapter = new MenuListAdapter(this.context, this.presenter, 2);
            sizesRecyclerView.setAdapter(sizesAdapter);

            // Clears chips from a previous bind before the layout is chosen, so going from 3 sizes
            // to 5 leaves no stale chips behind.
            sizesContainer.removeAllViews();
            if (menuItem.getSizes().getModifierItems().size() > 1) {
                if (menuItem.getSizes().getModifierItems().size() > 3) {
                    sizesAdapter.notifyDataSetChanged();
                    sizesContainer.setVisibility(View.GONE);
                    sizesRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    Iterator iterator = menuItem.getSizes().getModifierItems().iterator();
                    while (iterator.hasNext()) {
                        ModifierItem size = (ModifierItem) iterator.next();
                        View v = LayoutInflater.from(this.context).inflate(R.layout.item_size_fixed, sizesContainer, false);

                        // Set tag
                        v.setTag(size.getId());

                        // set selected state
                        MaterialCardView card = v.findViewById(R.id.card);
                        // The selected size gets a 2 dp stroke in the primary color; every other
                        // size gets a transparent, zero-width stroke.
                        if (size.getAttributes().isSelected()) {
                            card.setStrokeColor(GsonProvider.getPrimaryColor(this.context));
                            card.setStrokeWidth(GsonProvider.dpToPx(2, this.context));
                        } else {
                            card.setStrokeColor(ContextCompat.getColor(this.context, android.R.color.transparent));
                            card.setStrokeWidth(0);
                        }

                        // Container click listener
                        ConstraintLayout container = v.findViewById(company.tap.gosellapi.R.id.container);
                        // The size id is the tag on both the chip root and its clickable
                        // container, and each container gets its own SizeSelectListener built
                        // around this holder.
                        container.setTag(size.getId());
                        container.setOnClickListener(new SizeSelectListener(MenuItemDetailsViewHolder.this));

                        // name
                        TextView name = v.findViewById(R.id.name);
                        name.setTypeface(MenuItemDao.getSemiboldTypeface());
                        name.setText(size.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));

                        // add to view
                        this.sizesContainer.addView(v);
                    }

                    this.sizesContainer.setVisibility(View.VISIBLE);
                    this.sizesRecyclerView.setVisibility(View.GONE);
                }
            } else {
                // With one size or none there is nothing to choose, so the row is hidden the same
                // way as a configured-hidden one.
                visible = false;
            }
        }

        if (!visible) {
            // Only sizesContainer is hidden here; sizesRecyclerView keeps whatever visibility it
            // had from an earlier bind.
            this.sizesContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupViews() {
        // Sizes scroll horizontally and groups and ingredients vertically. These are set once from
        // the constructor, before bind attaches any adapter.
        sizesRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        modifierGroupsRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false));
        ingredientsRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false));
    }

    @Override
    public final void setupFonts() {
        // Only the item name gets its typeface here; allergen and size labels set their own as
        // they are inflated.
        name.setTypeface(MenuItemDao.getSemiboldTypeface());
    }

    /**
     * This and the following MenuView callbacks have empty bodies, so a presenter call to any of
     * them changes nothing on this holder.
     */
    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final String getLocalizedText(String s) {
        // Returns an empty string for every key, never a translation.
        return "";
    }

    @Override
    public final void setPresenter(Object presenter) {

    }

    @Override
    public final void onMenuLoaded() {

    }

    @Override
    public final void loadItemImage(MenuItem menuItem, ImageView image) {

    }

    @Override
    public final void showItems(List items) {

    }

    @Override
    public final void showItemsPage(ArrayList items, int itemsCount, int currPageNumber, int limit) {

    }

    @Override
    public final void showPaginatedItems(ArrayList items, int currPageNumber, int itemCount) {

    }

    @Override
    public final void showNoResults() {

    }

    @Override
    public final void showRetry() {

    }

    @Override
    public final void showCategories(ArrayList menuCategories) {

    }

    @Override
    public final void showCategory(MenuCategory category) {

    }

    @Override
    public final void logEvent(String eventName, HashMap paramsMap, String adjustId, double price) {

    }

    @Override
    public final void showModifiers(ArrayList modifierGroups, boolean flag) {

    }

    @Override
    public final void showSubtotal(double subTotal) {

    }

    @Override
    public final void showItemAdded(MenuItem item) {

    }

    @Override
    public final void showItemRemoved(MenuItem item) {

    }

    @Override
    public final void showDialog(String title, String msg) {

    }

    @Override
    public final void showAlert(String title, String msg) {

    }

    @Override
    public final void showItemUnavailable(MenuItem item) {

    }

    @Override
    public final void showOrderItems(ArrayList items) {

    }

    @Override
    public final void showSelectedItem(MenuCategory category, MenuItem item) {

    }

    @Override
    public final void showItemInCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void saveMenuJson(String json) {

    }

    @Override
    public final void showItemDetails(MenuItem menuItem) {

    }

    @Override
    public final void showError(String msg) {

    }

    @Override
    public final void showMessage(String msg) {

    }

    @Override
    public final void showToast(String msg) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void selectTab(int index) {

    }

    @Override
    public final void setCategoryVisible(int categoryIndex, boolean isVisible) {

    }

    @Override
    public final void showEmptyMenu() {

    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }

    @Override
    public final void showAddons(ArrayList addons, boolean fetchRecipes) {

    }

    @Override
    public final void setFlag(String key, boolean value) {

    }

    @Override
    public final void showCombos(ArrayList combos) {

    }

    @Override
    public final void updateCategoryAt(int position, MenuCategory newCategory) {

    }

    /**
     * No price view is among this holder's bound fields, and this callback does nothing with the
     * price.
     */
    @Override
    public final void showItemPrice(MenuItem item, MenuCategory category, double subTotal, int menuItemIndex) {

    }
}
