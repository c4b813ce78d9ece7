/*
 * Row of the menu search results, written as a MenuView so it can stand in wherever the presenter
 * talks to a view, though only a few of those callbacks do anything. showSelectedItem binds one
 * item: it loads the card image through Glide with a MenuImageListener, fills name, description
 * and store price, and shows the favorite heart for signed-in customers on non-combo items. It
 * also attaches click listeners for the row, image, heart and add-to-bag button. showItemDetails
 * paints the heart from the cached favorites, and handleFavoriteClick either toggles the favorite
 * through the shared MenuPresenter2 or sends a signed-out user to sign in.
 */
package com.ixravel.newmenu.viewholder;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;
import app.menu.MenuView;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.shawarmahouse.androidapp.R;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;

import clicks.SwitchClickListener;
import common.ConstantsAlt;
import app.util.PriceFormatter;
import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchMenuViewHolder
        extends RecyclerView.ViewHolder
        implements MenuView {

    public static final int VIEW_TYPE = 0;
    public final Context context;
    @BindView
    (R.id.add_to_bag)
    AppCompatButton addToBag;

    @BindView
    (R.id.container)
    ConstraintLayout container;

    @BindView
    (R.id.favorite_card)
    FrameLayout favoriteCard;

    @BindView
    (R.id.favorite_container)
    RelativeLayout favoriteContainer;

    @BindView
    (R.id.favorite_icon)
    ImageView favoriteIcon;

    @BindView
    (R.id.item_description)
    AppCompatTextView itemDescription;

    @BindView
    (R.id.image_item)
    ImageView itemImage;

    @BindView
    (R.id.item_name)
    AppCompatTextView itemName;

    @BindView
    (R.id.item_price)
    AppCompatTextView itemPrice;

    /**
     * Shared presenter; handleFavoriteClick and AddToBagClickListener both cast it to
     * MenuPresenter2, so a plain MenuPresenter makes those taps throw.
     */
    public final MenuPresenter presenter;

    public SearchMenuViewHolder(
            Context context,
            View itemView,
            MenuPresenter menuPresenter) {
        super(itemView);
        // bind must run before setupTranslations, which writes to addToBag. ButterKnife fills the
        // @BindView fields through SearchMenuViewHolder_ViewBinding, and until then they are null.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = menuPresenter;
        setupTranslations();
    }

    /**
     * Static entry for a heart tap on a search row. It needs the holder's presenter to be a
     * MenuPresenter2 and does nothing when no category is found for the item.
     */
    public static void handleFavoriteClick(
            SearchMenuViewHolder holder,
            MenuItem item) {

        MenuPresenter2 presenter = (MenuPresenter2) holder.presenter;
        MenuCategory category = presenter.findCategoryForItem(item);

        // Nothing to do when the item has no category
        if (category == null) {
            return;
        }

        // Both selections are stored on the shared presenter before either path runs. The
        // signed-out path below reads them back from the presenter, and toggleFavorite is given no
        // item of its own.
        presenter.selectedCategory = category;
        presenter.selectedItem = item;

        // Sign-in state comes from SecurePrefs here, whereas FavoriteClickListener relies on the
        // holder's favoritesEnabled flag.
        boolean isLoggedIn = SecurePrefs.getInstance().hasCustomer();
        Context context = holder.context;

        if (isLoggedIn) {

            // The loading dialog is shown for either host activity; a context that is neither gets
            // no dialog, but the toggle still runs.
            if (context instanceof MainActivity) {
                ((MainActivity) context).showLoadingDialog();
            }

            if (context instanceof NavigationActivity) {
                ((NavigationActivity) context).showLoadingDialog();
            }

            boolean isFavorite = AppCache
                    .getInstance()
                    .getFavorites()
                    .contains(item.getId());

            // The tint shows the state after the toggle: an item already in favorites gets #DEDEDE
            // and any other gets #F22424. This is the reverse of showItemDetails, which paints the
            // current state.
            String color = isFavorite ? "#DEDEDE" : "#F22424";
            holder.favoriteIcon.setColorFilter(Color.parseColor(color));

            presenter.toggleFavorite(false);

        } else {

            AppCache.getInstance()
                    .setFavoriteMenuCategory(presenter.selectedCategory);

            AppCache.getInstance()
                    .setFavoriteMenuItem(presenter.selectedItem);

            Intent intent = new Intent(
                    context,
                    SignInActivity.class
            );
            // The extra flags this sign-in as begun from a favorite tap, after the category and
            // item were saved to AppCache.
            intent.putExtra("favorite_home", true);
            context.startActivity(intent);
        }
    }

    @Override
    public void showItemInCategory(
            MenuCategory category,
            MenuItem item) {

    }

    @Override
    public void showEmptyMenu() {
    }

    @Override
    public void showSubtotal(double subtotal) {
    }

    @Override
    public void showCategories(ArrayList categories) {

    }

    @Override
    public void showItems(List items) {

    }

    @Override
    public void showCategory(MenuCategory category) {

    }

    /**
     * Paints the heart for the current state: #F22424 only when a customer is signed in and the
     * item's id is in the cached favorites, #DEDEDE otherwise, so a signed-out user never sees the
     * favorite tint.
     */
    @Override
    public void showItemDetails(MenuItem item) {

        boolean isFavorite = SecurePrefs.getInstance().hasCustomer() && AppCache.getInstance().getFavorites().contains(item.getId());

        String color = isFavorite ? "#F22424" : "#DEDEDE";
        favoriteIcon.setColorFilter(Color.parseColor(color));
    }

    @Override
    public void setCategoryVisible(
            int position,
            boolean visible) {

    }

    @Override
    public void selectTab(int position) {
    }

    @Override
    public void showCombos(ArrayList combos) {

    }

    @Override
    public void updateCategoryAt(
            int index,
            MenuCategory category) {

    }

    @Override
    public void showPaginatedItems(
            ArrayList items,
            int currentPage,
            int totalPages) {

    }

    @Override
    public void onMenuLoaded() {

    }

    @Override
    public void showModifiers(
            ArrayList modifiers,
            boolean replace) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showSelectedItem(
            MenuCategory category,
            MenuItem item) {

        // Listener kind 0 handles a tap on the whole row and kind 1 a tap on the image;
        // ItemClickListener tells them apart by this number.
        container.setOnClickListener(
                new ItemClickListener(
                        this,
                        category,
                        item,
                        0
                )
        );

        itemImage.setOnClickListener(
                new ItemClickListener(
                        this,
                        category,
                        item,
                        1
                )
        );

        String imageUrl = item.getImage();

        // Null, the literal text null, an empty string or a URL already naming default-image.png
        // all fall back to the fixed default image. For example, a missing image gives the
        // default, while any other URL is passed through PriceFormatter.toCardImageUrl.
        if (imageUrl == null ||
                imageUrl.equalsIgnoreCase("null") ||
                imageUrl.isEmpty() ||
                imageUrl.toLowerCase().contains(
                        "default-image.png"
                )) {

            imageUrl =
                    "https://cdn.menu-platform.example/system/default-image.png";

        } else {

            imageUrl =
                    PriceFormatter.toCardImageUrl(
                            imageUrl
                    );
        }

        // The image is cached both in memory and on disk, cross-faded in, and reported to a
        // MenuImageListener of kind 3. That lands in its search-row branch: itemImage is shown on
        // success and made invisible on failure.
        Glide.with(context)
                .load(imageUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new MenuImageListener(this, 3))
                .into(itemImage);

        String tag =
                AppHelper
                        .getInstance()
                        .getStoredLanguageTag();

        String description =
                item.getDescription(tag);

        // A description that is null, empty or the literal text null is shown as an empty line
        // rather than that text.
        if (description == null
                || description.isEmpty()
                || description.equalsIgnoreCase("null")) {

            itemDescription.setText("");

        } else {

            itemDescription.setText(
                    description
            );
        }

        Store store =
                AppCache.getInstance().getOrderStore();

        // With no order store the id is null, and getPrice is asked with a null store.
        String storeId =
                store != null
                        ? store.getId()
                        : null;

        double price =
                item.getPrice(storeId);

        itemPrice.setText(
                PriceFormatter.formatPrice(price)
        );

        // Only a positive price is shown. A price of 0 leaves the formatted text in place but
        // INVISIBLE, keeping the row's layout unchanged.
        itemPrice.setVisibility(
                price > 0
                        ? View.VISIBLE
                        : View.INVISIBLE
        );

        itemName.setText(
                item.getName(
                        AppHelper
                                .getInstance()
                                .getStoredLanguageTag()
                )
        );

        // The heart card is shown only for a signed-in customer on a non-combo item; INVISIBLE
        // keeps its space for the others.
        boolean showFavorite =
                SecurePrefs.getInstance().hasCustomer()
                        && !item.isCombo;

        favoriteCard.setVisibility(
                showFavorite
                        ? View.VISIBLE
                        : View.INVISIBLE
        );

        // Runs after the card's visibility is set, so the icon tint matches the favorites cache
        // even while the card is hidden.
        showItemDetails(
                item
        );

        // Favorite click

        favoriteContainer.setOnClickListener(
                new SwitchClickListener(
                        9,
                        this,
                        item
                )
        );

        // Add to bag

        if (AppCache.getInstance()
                .getApplication()
                .getAttributes()
                .getMenuOnly()) {

            // Menu-only mode only changes the button's tint. The listener below is still attached,
            // and AddToBagClickListener shows the menu-only notice on tap.
            addToBag.setBackgroundTintList(

                    ColorStateList.valueOf(

                            androidx.core.content.ContextCompat.getColor(
                                    context,
                                    R.color.disabled_tint
                            )
                    )
            );

        } else {

            addToBag.setBackgroundTintList(

                    ColorStateList.valueOf(

                            androidx.core.content.ContextCompat.getColor(
                                    context,
                                    R.color.primary_tint
                            )
                    )
            );
        }

        // Kind 2 falls into AddToBagClickListener's default branch, which casts to
        // SearchMenuViewHolder; price is the store price computed above.
        addToBag.setOnClickListener(

                new AddToBagClickListener(

                        this,
                        item,
                        price,
                        2
                )
        );
    }

    @Override
    public void showItemRemoved(MenuItem item) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void saveMenuJson(
            String menuJson) {

    }

    @Override
    public void showItemPrice(
            MenuItem item,
            MenuCategory category,
            double totalPrice,
            int quantity) {

    }

    @Override
    public void showItemUnavailable(
            MenuItem item) {

        // Unavailable items are reported through ConstantsAlt with this row's context.
        ConstantsAlt.showItemUnavailable(
                context,
                item
        );
    }

    @Override
    public void showOrderItems(
            ArrayList result) {

    }

    @Override
    public void showNoResults() {

    }

    @Override
    public void loadItemImage(
            MenuItem item,
            ImageView imageView) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void logEvent(
            String group,
            HashMap payload,
            String productType,
            double price) {

    }

    @Override
    public String getLocalizedText(
            String text) {

        // Returns an empty string for any text rather than a translation.
        return "";
    }

    @Override
    public void showItemsPage(
            ArrayList items,
            int totalPages,
            int filteredTotal,
            int totalBefore) {

    }

    @Override
    public void showCampaign(
            Campaign campaign) {

    }

    @Override
    public void showAddons(
            ArrayList addons,
            boolean replace) {

    }

    @Override
    public void showDialog(
            String title,
            String message) {

    }

    @Override
    public void showItemAdded(
            MenuItem item) {

    }

    @Override
    public void showToast(
            String message) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void setPresenter(
            Object presenterObject) {

        MenuPresenter menuPresenter = (MenuPresenter) presenterObject;
    }

    @Override
    public void showAlert(
            String title,
            String message) {

    }

    @Override
    public void setFlag(
            String key,
            boolean value) {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupTranslations() {

        // Called from the constructor after binding, so the button label is taken once per holder
        // from the AppCache translations, with Add to Bag as the fallback.
        addToBag.setText(

                AppCache.getInstance()
                        .translateOrDefault(
                                "add_to_bag",
                                "Add to Bag"
                        )
        );
    }
}
