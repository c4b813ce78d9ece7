/*
 * View holder for one modifier item in a group, showing its checked state, localized name and
 * formatted price. ButterKnife fills the four bound views in the constructor. bindModifierItem
 * then writes them and attaches two ModifierItemClickListener instances, which report selections
 * through selectionListener. The MenuView methods do nothing: setPresenter only casts its
 * argument, getLocalizedText returns an empty string, and the rest have empty bodies.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.shawarmahouse.androidapp.R;
import butterknife.ButterKnife;

import com.beldedor.android.sdk.a_2;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import app.menu.MenuPresenter;
import app.menu.MenuView;
import app.data.AppHelper;
import app.util.PriceFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SizeViewHolder extends RecyclerView.ViewHolder implements MenuView {
    /**
     * Assigned from outside after construction. Until then it is null, and the click listeners
     * skip the callback.
     */
    public a_2 selectionListener;

    /**
     * Package-private so that SizeViewHolder_ViewBinding can assign it and
     * ModifierItemClickListener can toggle it.
     */
    @BindView
    (R.id.check)
    CheckBox check;
    @BindView
    (R.id.container)
    ConstraintLayout container;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;

    public SizeViewHolder(View itemView) {
        super(itemView);
        // ButterKnife looks up SizeViewHolder_ViewBinding for this class to fill the annotated
        // fields. It must run before bindModifierItem touches them.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only item is read; groupPosition, position and modifierGroup are ignored. New listeners are
     * set on each bind, so a recycled holder acts only on its current item.
     */
    public final void bindModifierItem(int groupPosition, int position, ModifierGroup modifierGroup, ModifierItem item) {
        // The box mirrors the model's selected flag. setChecked does not fire the click listeners,
        // so binding never reports a selection.
        check.setChecked(item.getAttributes().isSelected());
        container.setOnClickListener(new ModifierItemClickListener(this, item, 0));
        check.setOnClickListener(new ModifierItemClickListener(this, item, 1));
        // The name is chosen in the language tag stored by AppHelper, and the price is formatted
        // by PriceFormatter.
        name.setText(item.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
        price.setText(PriceFormatter.formatPrice(item.getAttributes().getPrice()));
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showCategories(ArrayList categories) {

    }

    @Override
    public final void showPaginatedItems(ArrayList items, int total, int count) {

    }

    @Override
    public final void showModifiers(ArrayList modifierGroups, boolean isRequired) {

    }

    @Override
    public final void showSubtotal(double subtotal) {

    }

    @Override
    public final void setPresenter(Object presenter) {
        // A non-MenuPresenter argument throws ClassCastException, but the cast result is not kept.
        MenuPresenter menuPresenter=(MenuPresenter)presenter;

    }

    @Override
    public final void showCombos(ArrayList combos) {

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void showItemInCategory(MenuCategory menuCategory, MenuItem menuItem) {

    }

    @Override
    public final void loadItemImage(MenuItem selectedMenuItem, ImageView itemImage) {

    }

    @Override
    public final void showItemUnavailable(MenuItem selectedMenuItem) {

    }

    @Override
    public final void showItemAdded(MenuItem itemInfo) {

    }

    @Override
    public final void showItemRemoved(MenuItem selectedMenuItem) {

    }

    @Override
    public final void showNoResults() {

    }

    @Override
    public final void showAddons(ArrayList modifierGroups, boolean isRequired) {

    }

    @Override
    public final void showCategory(MenuCategory category) {

    }

    @Override
    public final void showItems(List items) {

    }

    @Override
    public final void saveMenuJson(String json) {

    }

    @Override
    public final void showDialog(String title, String message) {

    }

    @Override
    public final void showToast(String message) {

    }

    @Override
    public final void showAlert(String title, String message) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void selectTab(int position) {

    }

    @Override
    public final void onMenuLoaded() {

    }

    @Override
    public final void updateCategoryAt(int position, MenuCategory category) {

    }

    @Override
    public final void setCategoryVisible(int postion, boolean enable) {

    }

    @Override
    public final void showItemsPage(ArrayList items, int page, int hits, int total) {

    }

    @Override
    public final void showRetry() {

    }

    @Override
    public final void showItemDetails(MenuItem selectedItem) {

    }

    @Override
    public final void logEvent(String eventName, HashMap properties, String type, double value) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showSelectedItem(MenuCategory category, MenuItem itemToAdd) {

    }

    @Override
    public final void setFlag(String flag, boolean value) {

    }

    @Override
    public final void showItemPrice(MenuItem item, MenuCategory categories, double total, int selectedMinQuantity) {

    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void showOrderItems(ArrayList orderItems) {

    }

    @Override
    public final void showEmptyMenu() {

    }

    @Override
    public final void showStore(Store storeDetails) {

    }

    /**
     * Returns the same value for every variable name, whatever is asked for.
     */
    @Override
    public final String getLocalizedText(String variableName) {
        return "";
    }
}
