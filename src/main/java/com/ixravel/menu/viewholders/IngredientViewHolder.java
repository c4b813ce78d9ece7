/*
 * Fills one ingredient row of a RecyclerView list. bindIngredient sets the check box state and
 * whether it is enabled, and attaches an IndexedClickListener to both the row and the box. It then
 * loads the ingredient image through Glide or hides the image view, and writes the name and a
 * signed price. ButterKnife fills the view fields in the constructor, so they exist before any
 * bind call. The class also implements MenuView, but every MenuView method here has an empty body,
 * and getLocalizedText returns an empty string.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import listeners.CartItemSelector;
import app.menu.MenuPresenter;
import app.menu.MenuView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.data.AppHelper;

import app.util.PriceFormatter;

public class IngredientViewHolder extends RecyclerView.ViewHolder implements MenuView {

    /**
     * Used only as the Glide context for the image load in bindIngredient.
     */
    public final Context context;

    @BindView(company.tap.gosellapi.R.id.container)
    ConstraintLayout container;

    @BindView(com.shawarmahouse.androidapp.R.id.check)
    CheckBox check;

    @BindView(org.koin.android.R.id.image)
    ImageView image;

    @BindView(com.shawarmahouse.androidapp.R.id.name)
    TextView name;

    @BindView(com.shawarmahouse.androidapp.R.id.price)
    TextView price;
    public CartItemSelector listener;

    public IngredientViewHolder(Context context, View itemView) {
        super(itemView);
        // Binding must happen before bindIngredient runs, since container, check, image, name and
        // price stay null until ButterKnife fills them from itemView.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * Reads every value through ingredient.getAttributes(), so a null ingredient or null
     * attributes throws here. The row and the box each get their own listener carrying the
     * ingredient, told apart by index 0 for the row and 1 for the box.
     */
    public final void bindIngredient(Ingredient ingredient) {
        // The box is checked when isSelected() returns false and cleared when it returns true.
        check.setChecked(!ingredient.getAttributes().isSelected());
        container.setOnClickListener(new IndexedClickListener(this, ingredient, 0));
        // The box is disabled only when the minimum is exactly 1, so a minimum of 0 or 2 leaves it
        // enabled. The row listener above is attached either way.
        check.setEnabled(ingredient.getAttributes().getMinimum() != 1);
        check.setOnClickListener(new IndexedClickListener(this, ingredient, 1));

        final String url = ingredient.getAttributes().getImage();

        // The null test comes first so the string calls after it cannot throw on a null URL. An
        // image loads only when the URL is not null, not the text "null" in any case, not empty,
        // and does not contain "default-image.png" in any case. For example, a path ending in
        // "Default-Image.png" hides the view.
        if (url != null && !url.equalsIgnoreCase("null") && !url.isEmpty() && !url.toLowerCase().contains("default-image.png")) {
            // Crops the image to fill the view and lets Glide choose what to keep in its disk
            // cache. Load results are reported to ImageLoadListener with index 0.
            Glide.with(context).load(url)
                    .apply(RequestOptions.centerCropTransform())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(new ImageLoadListener(this, 0))
                    .into(image);
        } else {
            // GONE takes the image out of the layout, so the row keeps no empty slot for it.
            image.setVisibility(View.GONE);
        }

        name.setText(ingredient.getAttributes().getName());
        // Right-to-left layouts put the sign after the amount
        if (AppHelper.getInstance().isArabic()) {
            // For a formatted amount F this builds "F+", while the other branch builds "+F".
            price.setText(new StringBuilder().append(PriceFormatter.formatPrice(ingredient.getAttributes().getPrice())).append("+").toString());
        } else {
            price.setText(new StringBuilder("+").append(PriceFormatter.formatPrice(ingredient.getAttributes().getPrice())).toString());
        }

    }

    /**
     * This method and the MenuView methods that follow have empty bodies, so calling any of them
     * on this holder has no effect, apart from getLocalizedText returning an empty string.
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
     * Returns an empty string for any input, null included.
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

    @Override
    public final void setupFonts() {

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
