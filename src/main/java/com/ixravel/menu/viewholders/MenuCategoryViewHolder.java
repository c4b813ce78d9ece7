/*
 * Fills one category entry of a RecyclerView list. bindCategory applies the semibold font and
 * attaches a click listener that carries the category. It also loads the category image, or a
 * fixed default image, through Glide, sets the name, and shows or hides the selection indicator.
 * ButterKnife fills the view fields in the constructor before setupFonts runs, because setupFonts
 * writes to the name view. Apart from setupFonts and getLocalizedText, every MenuView method here
 * has an empty body.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import app.database.dao.MenuItemDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.menu.MenuPresenter;
import app.menu.MenuView;

import app.util.PriceFormatter;

public class MenuCategoryViewHolder extends RecyclerView.ViewHolder implements MenuView {

    /**
     * Used as the Glide context for the image load in bindCategory.
     */
    public final Context context;

    @BindView(company.tap.gosellapi.R.id.container)
    ConstraintLayout container;

    @BindView(org.koin.android.R.id.image)
    ImageView image;

    @BindView(com.shawarmahouse.androidapp.R.id.shimmer)
    ShimmerFrameLayout shimmer;

    @BindView(com.shawarmahouse.androidapp.R.id.name)
    TextView name;

    @BindView(com.shawarmahouse.androidapp.R.id.indicator)
    View indicator;

    /**
     * Set at construction; setPresenter has an empty body and does not replace it.
     */
    public final MenuPresenter presenter;

    public MenuCategoryViewHolder(Context context, View itemView, MenuPresenter presenter) {
        super(itemView);
        // Binding comes before setupFonts, which would otherwise throw on a null name view.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = presenter;
        setupFonts();
    }

    /**
     * Runs for each bind, so a recycled holder gets the typeface, listener, image, name and
     * indicator state for its new category. setupFonts runs again here even though the constructor
     * already called it. The click listener carries index 2 with the category.
     */
    public final void bindCategory(MenuCategory category, boolean isSelected) {
        setupFonts();
        container.setOnClickListener(new IndexedClickListener(this, category, 2));
        final String imagePath = category.getAttributes().getImage();
        // Uses the same tests as ingredient images. A path that is not null, not "null" in any
        // case, not empty and free of "default-image.png" is turned into a card image address by
        // PriceFormatter.toCardImageUrl. Every other path falls back to the fixed default image
        // address, so an image load always happens and the view is never hidden.
        final String url = imagePath != null && !imagePath.equalsIgnoreCase("null") && !imagePath.isEmpty()
                && !imagePath.toLowerCase().contains("default-image.png") ? PriceFormatter.toCardImageUrl(imagePath)
                : "https://cdn.images.example/system/default-image.png";
        // Fits the whole image inside the view and lets Glide choose disk caching. Load results
        // are reported to ImageLoadListener with index 1.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(RequestOptions.fitCenterTransform()).listener(new ImageLoadListener(this, 1)).into(image);
        name.setText(category.getAttributes().getName());
        // INVISIBLE keeps the indicator's space in the layout, so selected and unselected rows are
        // laid out the same way.
        indicator.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Has an empty body, as do the MenuView methods after it, except setupFonts and
     * getLocalizedText.
     */
    @Override
    public final void setPresenter(Object presenter) {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void onMenuLoaded() {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showMessage(String message) {

    }

    /**
     * Returns an empty string for any input.
     */
    @Override
    public final String getLocalizedText(String text) {
        return "";
    }

    @Override
    public final void showDialog(String title, String message) {

    }

    @Override
    public final void setFlag(String key, boolean state) {

    }

    @Override
    public final void showItemAdded(MenuItem item) {

    }

    @Override
    public final void showToast(String string) {

    }

    @Override
    public final void showAlert(String message, String title) {

    }

    @Override
    public final void showItemsPage(ArrayList items, int offset, int total, int page) {

    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }

    @Override
    public final void showAddons(ArrayList list, boolean b) {

    }

    @Override
    public final void showSelectedItem(MenuCategory menuCategory, MenuItem item) {

    }

    @Override
    public final void showItemRemoved(MenuItem item) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void saveMenuJson(String menu) {

    }

    /**
     * This is the only void MenuView method here with a body. It is called from both the
     * constructor and bindCategory.
     */
    @Override
    public final void setupFonts() {
        name.setTypeface(MenuItemDao.getSemiboldTypeface());
    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void showItemPrice(MenuItem item, MenuCategory category, double taxRate, int quantity) {

    }

    @Override
    public final void showItemUnavailable(MenuItem item) {

    }

    @Override
    public final void showOrderItems(ArrayList orders) {

    }

    @Override
    public final void showNoResults() {

    }

    @Override
    public final void loadItemImage(MenuItem item, ImageView image) {

    }

    @Override
    public final void showRetry() {

    }

    @Override
    public final void logEvent(String name, HashMap params, String screenName, double value) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showItems(List items) {

    }

    @Override
    public final void showCategory(MenuCategory category) {

    }

    @Override
    public final void showCategories(ArrayList categories) {

    }

    @Override
    public final void showItemInCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public final void showEmptyMenu() {

    }

    @Override
    public final void showSubtotal(double subTotal) {

    }

    @Override
    public final void showModifiers(ArrayList modifiers, boolean isPreselection) {

    }

    @Override
    public final void showPaginatedItems(ArrayList items, int pageNumber, int totalItems) {

    }

    @Override
    public final void showCombos(ArrayList combos) {

    }

    @Override
    public final void updateCategoryAt(int position, MenuCategory category) {

    }

    @Override
    public final void selectTab(int position) {

    }

    @Override
    public final void setCategoryVisible(int position, boolean visible) {

    }

    @Override
    public final void showItemDetails(MenuItem item) {

    }
}
