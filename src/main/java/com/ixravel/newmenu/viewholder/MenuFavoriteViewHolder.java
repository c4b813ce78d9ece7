/*
 * Shows one saved favorite as a menu card: its image, name, price, an optional struck-through old
 * price, a heart icon, a sold-out overlay and an add-to-bag button. The constructor binds the
 * views, reads once whether a customer is signed in, and applies the translated button label.
 * bindFavorite then fills the row on each bind and wires clicks to ActionClickListener,
 * FavoriteClickListener and DialogClickListener, each given this holder. onAddToCartClick either
 * shows a menu-only notice or asks the presenter, cast to MenuPresenter2, to open the item with
 * its saved price. App-wide settings read from AppCache decide the card style, whether ordering is
 * shown as disabled, and which items count as sold out for the current store.
 */
package com.ixravel.newmenu.viewholder;

import translation.TranslationHelper;
import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;
import app.menu.MenuView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.FavoriteModifier;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import androidx.core.content.ContextCompat;

import app.database.dao.MenuItemDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.actions.ActionClickListener;
import app.actions.DialogClickListener;

import app.data.AppCache;
import app.data.SecurePrefs;
import app.data.MenuUtils;

import common.ConstantsAlt;

import app.util.PriceFormatter;

public class MenuFavoriteViewHolder extends RecyclerView.ViewHolder implements MenuView {
    /**
     * Read once at construction, so a sign-in or sign-out after the holder exists is not reflected
     * in the heart icon until a new holder is created.
     */
    public final boolean favoritesEnabled;
    public final MenuPresenter presenter;
    /**
     * Used by Glide and for resolving colors in bindFavorite and for showItemUnavailable.
     */
    public final Context context;

    @BindView(R.id.loader)
    ShimmerFrameLayout loader;

    @BindView(R.id.image_item)
    ImageView image;

    @BindView(R.id.item_name)
    TextView name;

    @BindView(R.id.item_price)
    TextView price;

    @BindView(company.tap.gosellapi.R.id.container)
    MaterialCardView container;

    @BindView(R.id.menuItemBottomButtons)
    ConstraintLayout menuItemBottomButtons;

    @BindView(R.id.favorite_card)
    FrameLayout favoriteCard;

    @BindView(R.id.favorite_container)
    RelativeLayout favoriteContainer;

    @BindView(R.id.favorite_icon)
    ImageView favoriteIcon;

    /**
     * Its id comes from a different R class than the other views, so the row layout must use that
     * id; its label is set in setupTranslations.
     */
    @BindView(org.koin.android.R.id.add)
    TextView addToCart;


    @BindView(R.id.ivSoldout)
    ImageView ivSoldout;

    @BindView(R.id.soldout)
    TextView soldout;

    /**
     * Shown only when bindFavorite receives an itemDisplayPrice above zero.
     */
    @BindView(R.id.old_price)
    TextView oldPrice;

    public MenuFavoriteViewHolder(Context context, View itemView, MenuPresenter presenter) {
        super(itemView);
        // Must come before setupTranslations, which writes into addToCart.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = presenter;

        favoritesEnabled = SecurePrefs.getInstance().hasCustomer();

        setupTranslations();
    }

    // Opens the item for adding to the bag, unless the app is in menu-only mode
    public static void onAddToCartClick(MenuFavoriteViewHolder holder, MenuItem item, Favorite favorite) {
        // The menu-only flag is read on each click, so a change in the cached app settings applies
        // without rebinding.
        if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
            String message = AppCache.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment");
            FirebaseService.showNotification(holder.addToCart.getContext(), message);
        } else {
            // The row's image view, the price saved on the favorite and a quantity of 1 go to the
            // presenter; the presenter must be a MenuPresenter2, or the cast throws
            // ClassCastException.
            ImageView image = holder.image;
            double price = favorite.getAttributes().getPrice();
            ((MenuPresenter2) holder.presenter).showItemDetails(image, item, price, 1);
        }
    }


    @Override
    public final void setupTranslations() {
        // Uses the "add_to_bag" translation, falling back to "Add to Bag" when none is available.
        TranslationHelper.setTranslatedText("add_to_bag", "Add to Bag", addToCart);
    }

    @Override
    public final void showEmptyMenu() {

    }

    @Override
    public final void showCategory(MenuCategory category) {

    }

    @Override
    public final void showSelectedItem(MenuCategory category, MenuItem item) {

    }

    @Override
    public final void showItemInCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public final void showSubtotal(double subtotal) {

    }


    @Override
    public final void showCategories(ArrayList categories) {

    }

    @Override
    public final void showItems(List items) {

    }

    @Override
    public final void showPaginatedItems(ArrayList items, int pageSize, int page) {

    }

    @Override
    public final void showItemsPage(ArrayList items, int pageSize, int currentPage, int totalItems) {

    }

    @Override
    public final void onMenuLoaded() {

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }

    @Override
    public final void updateCategoryAt(int position, MenuCategory category) {

    }

    @Override
    public final void setCategoryVisible(int categoryIndex, boolean isVisible) {

    }

    @Override
    public final void showModifiers(ArrayList modifierArrayList, boolean isFavorite) {

    }

    @Override
    public final void showAddons(ArrayList addonArrayList, boolean isFavorite) {

    }

    @Override
    public final void showDialog(String title, String message) {

    }

    @Override
    public final void showToast(String message) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showItemAdded(MenuItem item) {

    }

    @Override
    public final void showOrderItems(ArrayList orderItems) {

    }

    @Override
    public final void showAlert(String message, String title) {

    }

    @Override
    public final void setFlag(String flag, boolean value) {

    }

    @Override
    public final void showNoResults() {

    }

    @Override
    public final void loadItemImage(MenuItem item, ImageView image) {

    }

    @Override
    public final void selectTab(int category) {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setPresenter(Object presenter) {
        MenuPresenter menuPresenter = (MenuPresenter) presenter;
    }

    @Override
    public final void showItemPrice(MenuItem menuItem, MenuCategory category, double basePrice, int quantity) {

    }

    /**
     * soldOutItems is checked for the current store id, displayedPrice is the price shown, and
     * itemDisplayPrice above zero is shown struck through as the old price. For example, 12.50 and
     * 9.99 show 9.99 with 12.50 crossed out, while 0 hides the old price.
     */
    public final void bindFavorite(final Favorite favorite, final ArrayList soldOutItems, double itemDisplayPrice, double displayedPrice) {
        // The favorite is converted to a MenuItem once, and that item is shared by the click
        // listeners and the heart-icon check.
        final MenuItem item = MenuUtils.favoriteToMenuItem(favorite);
        //load image
        String imageUrl = favorite.getAttributes().getImageUri();

        // Null, empty, the literal text "null" in any case, or a URL already pointing at the
        // default image all fall back to the default image; toLowerCase makes the last check
        // case-insensitive.
        if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty() || imageUrl.toLowerCase().contains("default-image.png")) {
            imageUrl = "https://cdn.menu-assets.example/system/default-image.png";
        }

        // Glide caches in both memory and on disk and cross-fades the image in; MenuImageListener
        // gets this holder so it can react when the load ends.
        Glide.with(context)
                .load(imageUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new MenuImageListener(MenuFavoriteViewHolder.this, 0))
                .into(image);

        //set name
        name.setText(favorite.getAttributes().getName());
        //set price
        price.setText(PriceFormatter.formatPrice(displayedPrice));

        //collect modifier names
        StringBuilder modifiers = new StringBuilder();
        for (FavoriteModifier modifier : favorite.getAttributes().getModifiers()) {
            if (!modifier.getName().isEmpty()) {
                if (!TextUtils.isEmpty(modifiers)) {
                    modifiers.append(", ");
                }
                modifiers.append(modifier.getName());
            }
        }

        // A tap on the card goes to ActionClickListener with both the favorite and its converted
        // item.
        container.setOnClickListener(new ActionClickListener(this, favorite, item));

        // A null design value would make the string switch throw NullPointerException. Every
        // branch sets the bold price typeface.
        String option = AppCache.getInstance().getApplication().getAttributes().getHomeScreenDesign();
        switch (option) {
            // option-1 and the default branch give the same flat look: bottom buttons hidden, no
            // stroke and no background.
            case "option-1":
                price.setTypeface(MenuItemDao.getBoldTypeface());
                menuItemBottomButtons.setVisibility(View.GONE);
                container.setStrokeWidth(0);
                container.setBackground(null);
                break;
            case "option-2":
                price.setTypeface(MenuItemDao.getBoldTypeface());
                menuItemBottomButtons.setVisibility(View.GONE);
                // The stroke width is in pixels; option-2 and option-3 both keep the card
                // background and differ only in whether the bottom buttons show.
                container.setStrokeWidth(1);
                break;
            case "option-3":
                price.setTypeface(MenuItemDao.getBoldTypeface());
                menuItemBottomButtons.setVisibility(View.VISIBLE);
                container.setStrokeWidth(1);
                break;
            default:
                price.setTypeface(MenuItemDao.getBoldTypeface());
                menuItemBottomButtons.setVisibility(View.GONE);
                container.setStrokeWidth(0);
                container.setBackground(null);
        }

        // Reuses the MenuView callback to set the heart icon for this item.
        showItemDetails(item);

        favoriteContainer.setOnClickListener(new FavoriteClickListener(MenuFavoriteViewHolder.this, item, 0));

        // In menu-only mode the button gets the disabled oval, but it stays clickable;
        // onAddToCartClick then shows the notice instead of opening the item.
        if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
            addToCart.setBackgroundResource(R.drawable.background_oval_disabled);
        } else {
            addToCart.setBackgroundResource(R.drawable.background_oval);
        }

        addToCart.setOnClickListener(new DialogClickListener(3, this, item, favorite));

        // The strikethrough span covers the whole formatted string, from 0 to its length, so the
        // currency text is crossed out along with the digits.
        if (itemDisplayPrice > 0) {
            SpannedString basePrice = PriceFormatter.formatPriceSpanned(itemDisplayPrice);
            SpannableString spannableString = new SpannableString(basePrice);
            spannableString.setSpan(new StrikethroughSpan(), 0, basePrice.length(), 0);

            oldPrice.setText(spannableString);
            oldPrice.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text as well as hiding the view keeps a recycled row from holding the
            // previous item's old price.
            oldPrice.setText(null);
            oldPrice.setVisibility(View.GONE);
        }

        // Sold out means the current store id is in soldOutItems; with no store id the item always
        // counts as available. Each branch sets the overlay, image filter, button tint and enabled
        // state, so a recycled row is fully reset.
        if (AppCache.getStoreId() != null && soldOutItems.contains(AppCache.getStoreId())) {
            ivSoldout.setVisibility(View.VISIBLE);
            soldout.setVisibility(View.VISIBLE);
            TranslationHelper.setTranslatedText("sold_out", "SOLD OUT", soldout);
            image.setColorFilter(ContextCompat.getColor(context, R.color.soldout));
            addToCart.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.disabled_tint)));
            addToCart.setEnabled(false);
        } else {
            ivSoldout.setVisibility(View.GONE);
            soldout.setVisibility(View.GONE);
            addToCart.setEnabled(true);
            // A transparent filter removes any sold-out tint left on the image from a previous
            // bind.
            image.setColorFilter(ContextCompat.getColor(context, android.R.color.transparent));
            addToCart.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_tint)));
            // Menu-only mode keeps the disabled tint on an item in stock too.
            if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                addToCart.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.disabled_tint)));
            }
        }
    }

    @Override
    public final void showRetry() {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showCombos(ArrayList eligibleCombos) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void logEvent(String eventName, HashMap eventInfo, String http_method, double amount) {

    }

    @Override
    public final void saveMenuJson(String menuJson) {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showItemDetails(MenuItem item) {
        // The filled heart appears only when a customer is signed in and the cached favorites
        // contain this item's id; any other case shows the empty heart with its own tint.
        if (favoritesEnabled && AppCache.getInstance().getFavorites().contains(item.getId())) {
            favoriteIcon.setImageResource(R.drawable.ic_heart);
            favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
            favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
        }

    }

    @Override
    public final void showItemRemoved(MenuItem item) {

    }

    @Override
    public final void showItemUnavailable(MenuItem item) {
        // Handling of an unavailable item is passed on to ConstantsAlt with this row's context.
        ConstantsAlt.showItemUnavailable(context, item);
    }

    @Override
    public final String getLocalizedText(String key) {
        return "";
    }

}
