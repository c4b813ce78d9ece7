/*
 * Renders one menu item card in a RecyclerView: image, price, name, calories, a favorite toggle
 * and an add button. The constructor binds the views through ButterKnife, then sets typefaces and
 * the translated add label once. showSelectedItem is the per-bind entry point: it fills the card
 * from a MenuItem, attaches click listeners and calls showItemDetails for the favorite icon.
 * Whether favorites apply is read from SecurePrefs only once, at construction. Apart from
 * setupFonts, setupTranslations, showSelectedItem, showItemDetails and showItemUnavailable, the
 * MenuView methods here have empty bodies or return a fixed value.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;
import app.database.dao.MenuItemDao;
import app.menu.MenuPresenter;
import app.menu.MenuView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import listeners.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;
import com.ixravel.components.AmountTextView;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.CurrencyFormat;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import translation.TranslationHelper;

import app.util.PriceFormatter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import common.ConstantsAlt;

import currency.Amount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuItemViewHolder extends RecyclerView.ViewHolder implements MenuView {
    @BindView(R.id.container)
    ConstraintLayout container;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.shimmer)
    ShimmerFrameLayout shimmer;

    @BindView(R.id.price)
    AmountTextView price;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.calories)
    TextView calories;

    @BindView(R.id.add)
    TextView add;

    @BindView(R.id.favorite)
    ImageButton favorite;

    public final Context context;
    public final MenuPresenter presenter;
    /**
     * Fixed for the life of the holder, so a holder built before a customer exists keeps favorites
     * off even after sign-in; it gates both the favorite button's visibility and its selected
     * icon.
     */
    public final boolean favoritesEnabled;
    public MenuItemViewHolder(Context context, View v, MenuPresenter presenter) {
        super(v);

        // Must run before setupFonts and setupTranslations below, because both touch bound view
        // fields that stay null until ButterKnife fills them.
        ButterKnife.bind(this, v);

        this.context=context;
        this.presenter=presenter;

        favoritesEnabled = SecurePrefs.getInstance().hasCustomer();

        setupFonts();
        setupTranslations();
    }

    @Override
    public void setupViews() {

    }

    /**
     * Runs once from the constructor, not per bind, so the typefaces persist across recycling; the
     * amount text and the currency symbol get different weights.
     */
    @Override
    public void setupFonts() {
        ((TextView) price.binding.midText).setTypeface(MenuItemDao.getSemiboldTypeface());
        // The currency symbol sits at the start or at the end of the amount, depending on the format
        CurrencyFormat currencyFormat = price.concept.getCurrencyFormat();
        TextView currencyText;
        // Ordinals 0 and 2 style startText, 1 and 3 style endText; a CurrencyFormat with any other
        // ordinal throws here, and because this runs from the constructor, creating the holder
        // fails.
        switch(currencyFormat.ordinal()){
            case 0:
            case 2:
                currencyText = (TextView) price.binding.startText;
                break;
            case 1:
            case 3:
                currencyText = (TextView) price.binding.endText;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        currencyText.setTypeface(MenuItemDao.getBoldTypeface());

        name.setTypeface(MenuItemDao.getSemiboldTypeface());
        calories.setTypeface(MenuItemDao.getSemiboldTypeface());
        add.setTypeface(MenuItemDao.getBoldTypeface());
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("add_to_cart", add);
    }

    @Override
    public void onMenuLoaded() {

    }

    @Override
    public void showCategories(ArrayList categories) {

    }

    @Override
    public void showCategory(MenuCategory selectedCategory) {

    }

    @Override
    public void updateCategoryAt(int position, MenuCategory category) {

    }

    @Override
    public void showEmptyMenu() {

    }

    @Override
    public void showItems(List items) {

    }

    @Override
    public void showSubtotal(double total) {

    }

    @Override
    public void setFlag(String item, boolean visibility) {

    }

    @Override
    public void showModifiers(ArrayList modifierGroups, boolean justPriceChange) {

    }

    @Override
    public void showCombos(ArrayList categories) {

    }

    @Override
    public void showAddons(ArrayList addons, boolean enabled) {

    }

    @Override
    public void setCartExpiry() {

    }

    /**
     * Called on every bind, so each listener is replaced rather than stacked when a recycled
     * holder shows a new item; the same category and item are captured by all four listeners.
     */
    @Override
    public void showSelectedItem(MenuCategory category, MenuItem item) {
        // The last argument tells the listener which view was clicked
        container.setOnClickListener(new ItemClickListener(this, category, item, 0));
        image.setOnClickListener(new ItemClickListener(this, category, item, 1));

        // The image value is normalised before loading: missing or placeholder values fall back to
        // a fixed default image, others are rewritten by PriceFormatter.toCardImageUrl.
        String itemImage = item.getAttributes().getImage();
        // The null test comes first so the later string calls never run on null; the literal
        // "null" and the default-image name are matched case-insensitively, so "NULL" or
        // "Default-Image.PNG" also take the fallback.
        if (itemImage == null
                || itemImage.equalsIgnoreCase("null")
                || itemImage.isEmpty()
                || itemImage.toLowerCase().contains("default-image.png")) {
            itemImage = "https://cdn.images.example/system/default-image.png";
        } else {
            itemImage = PriceFormatter.toCardImageUrl(itemImage);
        }

        // Memory caching stays on and the disk cache strategy is left to Glide, with a cross-fade
        // when the drawable arrives; the request targets this holder's own ImageView, so a rebind
        // replaces the pending load.
        Glide.with(context)
                .load(itemImage)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new ImageLoadListener(this, 3))
                .into(this.image);

        // Stays null when no order store is set in AppCache, and that null is passed straight to
        // getPrice.
        String storeid = null;
        if(AppCache.getInstance().getOrderStore()!=null){
            storeid=AppCache.getInstance().getOrderStore().getId();
        }
        // The Amount is built with an empty second argument and the app's display locale.
        price.setAmount(new Amount(item.getPrice(storeid), "", AppHelper.displayLocale()));

        name.setText(item.getName(AppHelper.getInstance().getStoredLanguageTag()));

        // The text value takes priority over the integer count; the count is only consulted when
        // the text is missing or a placeholder.
        String caloriesText = item.getCalories();
        int calorie_count = item.getCalorieCount();

        // Text counts as missing when null, empty, or "null" or "0" after trimming; for example
        // text " 0 " with count 250 shows the translated "calories" label followed by 250, while
        // text "320" shows 320 whatever the count is.
        if (caloriesText == null
                || caloriesText.isEmpty()
                || caloriesText.trim().equals("null")
                || caloriesText.trim().equals("0")) {
            // INVISIBLE rather than GONE keeps the row's layout space when there is nothing to
            // show.
            if (calorie_count == 0) {
                calories.setVisibility(View.INVISIBLE);
            } else {
                calories.setText(AppCache.getInstance()
                        .translate("calories") + " " + calorie_count);
                calories.setVisibility(View.VISIBLE);
            }
        } else {
            calories.setText(AppCache.getInstance()
                    .translate("calories") + " " + caloriesText);
            calories.setVisibility(View.VISIBLE);
        }

        // Combos never show the favorite button; INVISIBLE keeps its space so the card layout does
        // not shift between items.
        favorite.setVisibility(favoritesEnabled && !item.isCombo?View.VISIBLE:View.INVISIBLE);
        // Sets the icon after visibility is decided; the icon is still set when the button is
        // invisible, so it is right if a later bind shows it.
        showItemDetails(item);

        favorite.setOnClickListener(new ItemClickListener(this, category, item, 2));

        add.setOnClickListener(new ItemClickListener(this, category, item, 3));
    }

    @Override
    public void showItemAdded(MenuItem item) {

    }

    @Override
    public void showItemRemoved(MenuItem item) {

    }

    /**
     * Chooses the selected icon only when favorites are enabled and the item's id is in the cached
     * favorites collection; otherwise the unselected icon is used.
     */
    @Override
    public void showItemDetails(MenuItem item) {
        if(favoritesEnabled && AppCache.getInstance().getFavorites().contains(item.getId())) {
            favorite.setImageResource(R.drawable.favorite_selected);
        } else {
            favorite.setImageResource(R.drawable.favorite_unselected);
        }
    }

    @Override
    public void showItemInCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public void showItemsPage(ArrayList items, int currentPage, int totalPages, int totalItems) {

    }

    @Override
    public void showPaginatedItems(ArrayList categories, int totalPages, int totalItems) {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void selectTab(int index) {

    }

    @Override
    public void showItemPrice(MenuItem item, MenuCategory category, double totalPrice, int qty) {

    }

    @Override
    public void showOrderItems(ArrayList orderItems) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showNoResults() {

    }

    @Override
    public void showDialog(String title, String message) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showMessage(String title) {

    }

    @Override
    public void showAlert(String title, String text) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadItemImage(MenuItem item, ImageView image) {

    }

    /**
     * Delegates entirely to ConstantsAlt with this holder's context.
     */
    @Override
    public void showItemUnavailable(MenuItem item) {
        ConstantsAlt.showItemUnavailable(context, item);
    }

    @Override
    public String getLocalizedText(String text) {
        return "";
    }

    @Override
    public void logEvent(String eventName, HashMap<String,String> items, String paymentMethod, double amount) {

    }

    @Override
    public void saveMenuJson(String json) {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void setCategoryVisible(int position,boolean visible){

    }
}
