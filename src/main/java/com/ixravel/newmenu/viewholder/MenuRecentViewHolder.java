/*
 * Binds one recently viewed menu item into a RecyclerView card. The constructor binds the views
 * through ButterKnife and sets the add-to-bag label. Each bindItem call then fills the image,
 * name, prices, favorite heart, sold-out state, click handlers and home-screen design. It reads
 * AppCache (store id, application attributes, favorites) and SecurePrefs (customer presence) on
 * every call, so a reused holder reflects the current state. It implements MenuView with mostly
 * empty callbacks. It reuses showItemDetails for the heart and passes 2 or 1 to the shared
 * listener types where MenuPopularViewHolder passes 1 or 0.
 */
package com.ixravel.newmenu.viewholder;

import translation.TranslationHelper;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuPresenter;
import app.menu.MenuView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.PriceFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import menulisteners.ItemClickListener;

import androidx.core.content.ContextCompat;

import app.database.dao.MenuItemDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.data.AppCache;
import app.data.SecurePrefs;

import common.ConstantsAlt;

public class MenuRecentViewHolder extends RecyclerView.ViewHolder implements MenuView {
    public final static int defaultOffset = 0;
    public final Context context;
    public final MenuPresenter presenter;
    @BindView(R.id.loader)
    ShimmerFrameLayout loader;
    @BindView(R.id.image_item)
    public ImageView image;
    @BindView(R.id.item_name)
    TextView name;
    @BindView(R.id.item_price)
    TextView price;
    @BindView(company.tap.gosellapi.R.id.container)
    MaterialCardView container;
    @BindView(R.id.menuItemBottomButtons)
    ConstraintLayout menuItemBottomButtons;
    @BindView(org.koin.android.R.id.add)
    TextView addToBag;
    @BindView(R.id.favorite_card)
    FrameLayout favoriteCard;
    @BindView(R.id.favorite_container)
    RelativeLayout favoriteContainer;
    @BindView(R.id.favorite_icon)
    ImageView favoriteIcon;
    @BindView(R.id.ivSoldout)
    ImageView ivSoldout;
    @BindView(R.id.soldout)
    TextView soldout;
    @BindView(R.id.old_price)
    TextView oldPrice;

    /**
     * Recomputed at the top of bindItem. showItemDetails depends on it, so that call has to come
     * after the assignment.
     */
    public boolean favoritesEnabled;

    /**
     * context serves the Glide load, the color lookups and ConstantsAlt.openItem. presenter is
     * only stored.
     */
    public MenuRecentViewHolder(Context context, View itemView, MenuPresenter presenter) {
        super(itemView);

        // Has to come before setupTranslations, which writes into addToBag; this call is what
        // assigns that field.
        ButterKnife.bind(this, itemView);

        this.context = context;
        this.presenter = presenter;

        // setup translations
        setupTranslations();
    }

    /**
     * The item is treated as sold out only when the current store id is non-null and present in
     * soldoutIds. itemPrice is the displayed price, and oldItemPrice is the struck-through one
     * shown when above zero.
     */
    public void bindItem(MenuItem item,
                         ArrayList soldoutIds,
                         double oldItemPrice,
                         double itemPrice) {
        favoritesEnabled = SecurePrefs.getInstance().hasCustomer();

        String imageUrl = item.getAttributes().getImage();
        // Null, the text null in any case, empty, or a URL already naming default-image.png
        // (compared in lower case) all load the shared default image instead.
        if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty() || imageUrl.toLowerCase().contains("default-image.png")) {
            imageUrl = "https://cdn.menu-images.example/system/default-image.png";
        }

        // image
        Glide.with(context)
                .load(imageUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new MenuImageListener(this, 2))
                .into(image);

        // The item's price for the current store. Only the two click listeners receive it; the
        // price text uses itemPrice.
        double price2 = item.getAttributes().getPrice(AppCache.getStoreId());

        // item name
        name.setText(item.getAttributes().getName());

        // item price
        price.setText(PriceFormatter.formatPrice(itemPrice));

        // The card listener is attached here, before the favorite and sold-out steps, and gets 1
        // where MenuPopularViewHolder passes 0. It stays active even for sold-out items.
        container.setOnClickListener(new ItemClickListener(this, item, price2, 1));

        // favorite
        if (favoritesEnabled && !item.isCombo) {
            // Visible only for a present customer and a non-combo item.
            favoriteCard.setVisibility(View.VISIBLE);
        } else {
            // Otherwise hidden, which also clears the heart left by a reused row's previous item.
            favoriteCard.setVisibility(View.GONE);
        }

        // favorite icon
        showItemDetails(item);

        // The favorite handler receives this holder, the item and 2.
        favoriteContainer.setOnClickListener(new FavoriteClickListener(this, item, 2));

        // old price
        if (oldItemPrice > 0.0) {
            // Example: an old price of 8.0 becomes formatted text with a strikethrough across all
            // its characters. 0.0 and negative values hide the view instead.
            SpannedString oldDisplayPrice = PriceFormatter.formatPriceSpanned(oldItemPrice);

            SpannableString string = new SpannableString(oldDisplayPrice);
            StrikethroughSpan span = new StrikethroughSpan();
            string.setSpan(span, 0, oldDisplayPrice.length(), 0);
            oldPrice.setText(string);
            oldPrice.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text as well as hiding the view leaves no earlier item's price behind.
            oldPrice.setText(null);
            oldPrice.setVisibility(View.GONE);
        }

        //Sold Out
        if (AppCache.getStoreId() == null || !soldoutIds.contains(AppCache.getStoreId())) {
            // A null store id reaches this branch too, so nothing is marked sold out without a
            // store.
            ivSoldout.setVisibility(View.GONE);
            soldout.setVisibility(View.GONE);
            addToBag.setEnabled(true);
            // The transparent filter removes a sold-out filter left from this holder's previous
            // item.
            image.setColorFilter(ContextCompat.getColor(context, android.R.color.transparent));
            addToBag.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_tint)));
            // Menu-only mode keeps the disabled tint on an item in stock too.
            if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                addToBag.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.disabled_tint)));
            }
        } else {
            ivSoldout.setVisibility(View.VISIBLE);
            soldout.setVisibility(View.VISIBLE);
            // The translated sold-out label is only set where it is shown.
            TranslationHelper.setTranslatedText("sold_out", "SOLD OUT", soldout);
            image.setColorFilter(ContextCompat.getColor(context, R.color.soldout));
            addToBag.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.disabled_tint)));
            // Disabling the button blocks its taps; the disabled tint above is only visual.
            addToBag.setEnabled(false);
        }


        // Unlike in MenuPopularViewHolder, the drawable is chosen after the sold-out block, so it
        // replaces the background that the tint above was applied to.
        if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
            addToBag.setBackgroundResource(R.drawable.background_oval_disabled);
        } else {
            addToBag.setBackgroundResource(R.drawable.background_oval);
        }

        // Attached after the sold-out block. The listener is still set on a disabled button, and
        // it gets price2 and 1.
        addToBag.setOnClickListener(new AddToBagClickListener(this, item, price2, 1));

        // any design other than option-2 and option-3 gets the flat card
        switch (AppCache.getInstance().getApplication().getAttributes().getHomeScreenDesign()) {
            default:
                // The default branch also sets a zero stroke and removes the card background.
                price.setTypeface(MenuItemDao.getBoldTypeface());
                menuItemBottomButtons.setVisibility(View.GONE);
                container.setStrokeWidth(0);
                container.setBackground(null);
                break;
            case "option-2":
                // option-2 uses a 1-pixel stroke with the bold price and hidden buttons, and does
                // not touch the card background.
                price.setTypeface(MenuItemDao.getBoldTypeface());
                menuItemBottomButtons.setVisibility(View.GONE);
                container.setStrokeWidth(1);
                break;
            case "option-3":
                MenuItemDao menuItemDao = MenuItemDao.instance;
                // Assumes the regular-weight field holds a Typeface. Anything else throws
                // ClassCastException.
                price.setTypeface((Typeface) menuItemDao.entityInsertionAdapter);
                // Only option-3 shows the bottom button row.
                menuItemBottomButtons.setVisibility(View.VISIBLE);
                container.setStrokeWidth(1);
                break;

        }
    }

    /**
     * Only showItemDetails, getLocalizedText, setupTranslations and showItemUnavailable have
     * bodies among these MenuView callbacks; the others are no-ops in this holder.
     */
    @Override
    public void onMenuLoaded() {

    }

    @Override
    public void showCombos(ArrayList combos) {

    }

    @Override
    public void showEmptyMenu() {

    }

    @Override
    public void showNoResults() {

    }

    @Override
    public void showModifiers(ArrayList modifiers, boolean ignoreSoldOut) {

    }

    @Override
    public void showAddons(ArrayList modifiers, boolean ignoreSoldOut) {

    }

    @Override
    public void showOrderItems(ArrayList orderLineItems) {

    }

    @Override
    public void showSelectedItem(MenuCategory category, MenuItem item) {

    }

    @Override
    public void showItemsPage(ArrayList items, int page, int pageSize, int totalCount) {

    }

    @Override
    public void showPaginatedItems(ArrayList items, int page, int totalPages) {

    }

    @Override
    public void updateCategoryAt(int position, MenuCategory category) {


    }

    @Override
    public void showItemInCategory(MenuCategory category, MenuItem selectedItem) {


    }

    @Override
    public void showRetry() {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void showItems(List items) {

    }

    @Override
    public void setFlag(String s, boolean b) {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void loadItemImage(MenuItem item, ImageView view) {

    }

    /**
     * Sets only the heart. The filled icon with its tint is used when favorites are enabled and
     * the item id is in AppCache's favorites; otherwise the empty icon gets a second tint.
     * favoriteCard visibility is handled in bindItem.
     */
    @Override
    public void showItemDetails(MenuItem item) {
        if (favoritesEnabled) {
            if (AppCache.getInstance().getFavorites().contains(item.getId())) {
                favoriteIcon.setImageResource(R.drawable.ic_heart);
                favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
            } else {
                favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
                favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
            }
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
            favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
        }
    }

    @Override
    public void showItemPrice(MenuItem item, MenuCategory category, double price, int quantity) {

    }

    @Override
    public void showItemRemoved(MenuItem item) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void showSubtotal(double subtotal) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showAlert(String title, String message) {

    }

    @Override
    public void showDialog(String title, String message) {

    }

    @Override
    public void showItemAdded(MenuItem item) {

    }

    @Override
    public void showCategories(ArrayList categories) {

    }

    @Override
    public void showCategory(MenuCategory category) {

    }

    @Override
    public void selectTab(int position) {

    }

    @Override
    public String getLocalizedText(String phrase) {
        // Returns the same empty result whatever phrase is passed.
        return "";
    }

    @Override

    public void setupTranslations() {
        // Runs once from the constructor, not on each bind.
        TranslationHelper.setTranslatedText("add_to_bag", "Add to Bag", addToBag);
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void showItemUnavailable(MenuItem item) {
        // Passes the item and this holder's context to ConstantsAlt.openItem; none of the holder's
        // views change.
        ConstantsAlt.openItem(context, item);
    }

    @Override
    public void saveMenuJson(String json) {

    }

    @Override
    public void logEvent(String eventName, HashMap params, String screenName, double subtotal) {

    }

    @Override
    public void setCategoryVisible(int index, boolean isVisible) {

    }
}
