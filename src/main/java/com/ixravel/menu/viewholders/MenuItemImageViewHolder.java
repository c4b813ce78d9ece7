/*
 * Shows the header image of the selected menu item at the top of a pull-to-zoom list. The
 * constructor binds the container, shimmer and image views, and keeps the context, the shared
 * PullZoomRecyclerView and the presenter. bind starts a Glide load and then registers the image
 * and its container with the zoom list, so each bind points the list's zoom header at this
 * holder's views. The MenuView callbacks have empty bodies.
 */
package com.ixravel.menu.viewholders;

import app.menu.MenuPresenter2;
import app.menu.MenuPresenter;
import app.menu.MenuView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import menu.combos.HolderBase;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class MenuItemImageViewHolder extends HolderBase implements MenuView {

    @BindView(company.tap.gosellapi.R.id.container)
    RelativeLayout container;
    @BindView(com.shawarmahouse.androidapp.R.id.shimmer)
    ShimmerFrameLayout shimmer;
    @BindView(org.koin.android.R.id.image)
    ImageView image;

    public final Context context;
    /**
     * The list this holder sits in, supplied by the caller; bind gives it the image as the zoom
     * view and the container as the header.
     */
    public final PullZoomRecyclerView zoomRecyclerView;
    /**
     * Declared as a MenuPresenter; bind casts it to MenuPresenter2, which throws
     * ClassCastException for any other type.
     */
    public final MenuPresenter presenter;

    public MenuItemImageViewHolder(View itemView, Context context, PullZoomRecyclerView zoomRecyclerView, MenuPresenter presenter) {
        super(itemView);
        // Runs before the plain fields are assigned; bind then relies on the bound image and
        // container.
        ButterKnife.bind(this, itemView);

        this.context = context;
        this.zoomRecyclerView = zoomRecyclerView;
        this.presenter = presenter;
    }

    /**
     * The bound item argument is ignored; the image always comes from the presenter's
     * selectedItem, so the presenter must be a MenuPresenter2 with a selection.
     */
    @Override
    public final void bind(Object item) {
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so a
        // later bind can load from disk. into(image) replaces any earlier request on the same
        // ImageView, and the listener receives this holder.
        Glide.with(context).load(((MenuPresenter2) presenter).selectedItem.getAttributes().getImage()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new ImageLoadListener(this, 2))
                .into(image);

        // Registration follows the load call without waiting for the image to arrive.
        zoomRecyclerView.setZoomView(image);
        zoomRecyclerView.setHeaderContainer(container);
        zoomRecyclerView.scrollBy(0, 0);
        image.requestFocus();
    }

    /**
     * Empty body; all view work for this holder happens in bind.
     */
    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final String getLocalizedText(String s) {
        // Returns an empty string for every key.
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
    public final void showNoResults() {

    }

    @Override
    public final void showPaginatedItems(ArrayList items, int currPageNumber, int itemCount) {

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
     * Empty like the other MenuView callbacks, so a price change leaves this holder unchanged.
     */
    @Override
    public final void showItemPrice(MenuItem item, MenuCategory category, double subTotal, int menuItemIndex) {

    }
}
