/*
 * Shows one campaign as a tappable coupon row in a RecyclerView, with the campaign's name and an
 * optional description. The constructor binds container, name and desc from the item view with
 * ButterKnife, so bindCampaign can run only after construction. bindCampaign does all the visible
 * work: it sets the texts and hands clicks to a CouponClickListener built around this holder. The
 * MenuView callbacks that belong to the interface have empty bodies here, so presenter calls made
 * through MenuView change nothing in this row.
 */
package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuPresenter;
import app.menu.MenuView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import listeners.CouponClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuCouponViewHolder extends RecyclerView.ViewHolder implements MenuView {

    /**
     * Set once in the constructor; setPresenter never assigns to it, so this stays the presenter
     * given at creation.
     */
    public final MenuPresenter presenter;

    /**
     * Row root that receives the coupon click listener; its id is taken from a different R class
     * than the two text views, so the row layout must use that id.
     */
    @BindView(company.tap.gosellapi.R.id.container)
    ConstraintLayout container;

    @BindView(R.id.digital_name)
    TextView name;

    @BindView(R.id.digital_desc)
    TextView desc;

    /**
     * ButterKnife.bind must run before anything touches the annotated fields, because it is the
     * step that assigns container, name and desc from itemView.
     */
    public MenuCouponViewHolder(View itemView, MenuPresenter presenter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
    }

    @Override
    public final void showCategories(ArrayList categories) {

    }

    @Override
    public final void saveMenuJson(String menuJson) {

    }

    @Override
    public final void showEmptyMenu() {

    }

    @Override
    public final void showPaginatedItems(ArrayList items, int pageSize, int currentPage) {

    }

    @Override
    public final void showItemsPage(ArrayList items, int pageSize, int currentPage, int totalItems) {

    }

    @Override
    public final void showItems(List items) {

    }

    @Override
    public final void showItemDetails(MenuItem item) {

    }

    @Override
    public final void showItemPrice(MenuItem menuItem, MenuCategory category, double basePrice, int quantity) {

    }


    @Override
    public final void showAddons(ArrayList addons, boolean askToUncheckItem) {

    }

    @Override
    public final void showModifiers(ArrayList itemModifiers, boolean askToUncheckItem) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void logEvent(String eventName, HashMap eventInfo, String http_method, double amount) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showCombos(ArrayList eligibleCombos) {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showNoResults() {

    }

    @Override
    public final void onMenuLoaded() {

    }

    @Override
    public final void showDialog(String title, String message) {

    }

    @Override
    public final void showToast(String message) {

    }


    @Override
    public final void showItemAdded(MenuItem item) {

    }

    @Override
    public final void showItemRemoved(MenuItem item) {

    }

    @Override
    public final void loadItemImage(MenuItem item, ImageView image) {

    }

    @Override
    public final void selectTab(int category) {

    }

    @Override
    public final void setPresenter(Object presenter) {
        // The cast throws ClassCastException for any object that is not a MenuPresenter, and the
        // result stays in a local variable, so the holder keeps its original presenter.
        MenuPresenter menuPresenter = (MenuPresenter) presenter;
    }

    @Override
    public final void showSubtotal(double subtotal) {

    }

    @Override
    public final void showAlert(String message, String title) {

    }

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
    public final void showRetry() {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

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
    public final void showMessage(String message) {

    }

    @Override
    public final void updateCategoryAt(int position, MenuCategory category) {

    }

    @Override
    public final void setCategoryVisible(int categoryIndex, boolean isVisible) {

    }

    @Override
    public final void showOrderItems(ArrayList orderItems) {

    }

    @Override
    public final void setFlag(String flag, boolean force) {

    }

    @Override
    public final void showItemUnavailable(MenuItem item) {

    }

    /**
     * Runs on each bind, including for recycled rows, so every view it touches is set in each call
     * to keep a previous campaign's state from showing through.
     */
    public final void bindCampaign(Campaign campaign) {
        // A new listener is attached on each bind, so the click always refers to this holder as
        // currently bound.
        container.setOnClickListener(new CouponClickListener(this));

        name.setText(campaign.getAttributes().getName());

        // The null check comes first so isEmpty is never called on null; for example, a null or ""
        // description hides desc, while "Free drink" sets the text and shows it.
        if (campaign.getAttributes().getDescription() == null || campaign.getAttributes().getDescription().isEmpty()) {
            // INVISIBLE rather than GONE keeps the description's space, so rows with and without a
            // description keep the same layout height.
            desc.setVisibility(View.INVISIBLE);
        } else {
            desc.setText(campaign.getAttributes().getDescription());
            desc.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final String getLocalizedText(String key) {
        return "";
    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }
}
