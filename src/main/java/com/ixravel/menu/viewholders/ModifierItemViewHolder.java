/*
 * Shows one modifier choice as a RecyclerView row and routes its taps to ModifierItemClickListener
 * objects. bindModifierItem reads everything from the ModifierItem's attributes and its
 * ModifierGroup. The selected flag picks the check icon. The image URL decides whether Glide loads
 * a thumbnail or the view is collapsed. The price is appended in colored HTML only when it is
 * positive. The quantity stepper is shown only for selected items that can be taken more than
 * once. Each tappable area gets its own listener, which carries the item, its group, both
 * positions and an action code from 0 to 3.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.data.AppHelper;
import app.menu.MenuPresenter;
import app.menu.MenuView;

import app.util.PriceFormatter;

import com.bumptech.glide.request.RequestOptions;

import listeners.ModifierChangeListener;
import modifiers.ModifierItemClickListener;

import com.bumptech.glide.Glide;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * RecyclerView reuses holders for different rows, and no modifier data is kept between binds.
 * Every call to bindModifierItem must therefore set each view's icon, visibility, text and
 * listener again, or the values from the previous row remain.
 */
public class ModifierItemViewHolder extends RecyclerView.ViewHolder implements MenuView {

    /**
     * Context handed to Glide.with when the thumbnail is loaded.
     */
    public final Context context;
    public ModifierChangeListener presenter;

    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.check)
    ImageView check;
    @BindView(R.id.check_layout)
    FrameLayout checkLayout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.modifierNameAndPrice)
    TextView modifierNameAndPrice;
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.quantity_container)
    ConstraintLayout quantityContainer;
    @BindView(R.id.quantityDown)
    ImageButton minus;
    @BindView(R.id.quantityUp)
    ImageButton plus;
    @BindView(R.id.clickable_layout)
    LinearLayout clickableLayout;

    public ModifierItemViewHolder(Context context, View itemView) {
        super(itemView);
        // Must run before any bind call, because it fills the @BindView fields, which are null
        // until then. ButterKnife finds ModifierItemViewHolder_ViewBinding by its name and runs
        // its constructor with this holder and itemView.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * ModifierPosition and itemIndex are not shown on screen. They are only copied into every
     * listener so that a tap can be traced back to its group and its item.
     */
    public void bindModifierItem(int ModifierPosition, int itemIndex, ModifierGroup modifierGroup, ModifierItem modifierItem) {
        // Check drawable
        if (modifierItem.getAttributes().isSelected()) {
            check.setImageResource(R.drawable.modifier_item_selected);
        } else {
            check.setImageResource(R.drawable.modifier_item_unselected);
        }

        // Check click
        checkLayout.setOnClickListener(new ModifierItemClickListener(this, modifierItem, ModifierPosition, modifierGroup, itemIndex, 0));
        // The check area and the rest of the row get separate listeners that differ only in the
        // last argument: 0 for the check area and 1 for the row. The minus and plus buttons below
        // use 2 and 3.
        clickableLayout.setOnClickListener(new ModifierItemClickListener(this, modifierItem, ModifierPosition, modifierGroup, itemIndex, 1));

        // Image
        String selectedModifierItemImage = modifierItem.getAttributes().getImage();
        // Null is tested first, so the later string calls never run on null. The image is treated
        // as absent for null, the word null in any letter case, an empty string, or any URL
        // containing default-image.png, and the view is collapsed with GONE.
        if (selectedModifierItemImage == null || selectedModifierItemImage.equalsIgnoreCase("null") || selectedModifierItemImage.isEmpty()
                || selectedModifierItemImage.toLowerCase().contains("default-image.png")) {
            image.setVisibility(View.GONE);
        } else {
            // Glide loads the image asynchronously and shows the placeholder until it is ready.
            // Because into targets this reused ImageView, a newer request replaces any earlier one
            // still pending for the view.
            Glide.with(context)
                    .load(selectedModifierItemImage)
                    .apply(new RequestOptions())
                    .placeholder(R.drawable.imagepicker_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(image);
            // Visibility is set back explicitly, since a reused holder may have been hidden by an
            // earlier bind with no image.
            image.setVisibility(View.VISIBLE);
        }



        // Name
        String price = "";
        // The plus-prefixed, colored price is always built, but it is used only when the price is
        // above zero. For a price of 0, price stays empty and the text becomes the name followed
        // by a single space.
        final String priceString = "+" + PriceFormatter.formatPrice(modifierItem.getAttributes().getPrice());
        String finalPrice = "<font color='#D62300'>" + priceString + "</font>";
        if (modifierItem.getAttributes().getPrice() > 0) {
            price = finalPrice;
        }
        // The display name is the translated value for the language tag stored in AppHelper.
        String title = modifierItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag());
        // Html.fromHtml turns the font tag into a colored span, and the SPANNABLE buffer keeps
        // those spans in the TextView. The name goes through the HTML parser as well, so any
        // markup characters in it are interpreted rather than shown.
        modifierNameAndPrice.setText(Html.fromHtml(title + " " + price, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);

        // Quantity
        quantity.setText(PriceFormatter.toLatinDigits(String.valueOf(modifierItem.getAttributes().getQuantity())));

        // The stepper is visible only when three things hold: the group maximum is above 1, the
        // item is selected, and the item maximum is above 1. For example, a group maximum of 3
        // with a selected item whose maximum is 1 gives GONE.
        quantityContainer.setVisibility(modifierGroup.getAttributes().getMaximum() > 1 && modifierItem.getAttributes().isSelected() && modifierItem.getAttributes().getMaximum() > 1 ? View.VISIBLE : View.GONE);


        // Minus Button
        minus.setFocusable(modifierItem.getAttributes().getQuantity() != 1);
        minus.setClickable(modifierItem.getAttributes().getQuantity() != 1);
        if (modifierItem.getAttributes().getQuantity() != 1)
            plus.setImageResource(R.drawable.quantity_up_orange);
        else
            minus.setImageResource(R.drawable.quantity_down_gray);


        // Action code 2 marks the minus button.
        minus.setOnClickListener(new ModifierItemClickListener(this, modifierItem, ModifierPosition, modifierGroup, itemIndex, 2));

        // Plus Button
        plus.setFocusable(modifierItem.getAttributes().getQuantity() < modifierItem.getAttributes().getMaximum());
        plus.setClickable(modifierItem.getAttributes().getQuantity() < modifierItem.getAttributes().getMaximum());
        if (modifierItem.getAttributes().getQuantity() < modifierItem.getAttributes().getMaximum())
            plus.setImageResource(R.drawable.quantity_up_orange);
        else
            minus.setImageResource(R.drawable.quantity_down_gray);

        // Action code 3 marks the plus button.
        plus.setOnClickListener(new ModifierItemClickListener(this, modifierItem, ModifierPosition, modifierGroup, itemIndex, 3));
    }

    @Override
    public void setPresenter(Object presenter) {
        MenuPresenter menuPresenter = (MenuPresenter) presenter;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public String getLocalizedText(String key) {
        return "";
    }

    @Override
    public void showCategories(ArrayList categories) {

    }

    @Override
    public void showCategory(MenuCategory category) {

    }

    @Override
    public void showItems(List items) {

    }

    @Override
    public void showEmptyMenu() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void selectTab(int index) {
    }

    @Override
    public void showSelectedItem(MenuCategory category, MenuItem item) {

    }

    @Override
    public void showItemDetails(MenuItem item) {

    }

    @Override
    public void showCombos(ArrayList combos) {

    }

    @Override
    public void showModifiers(ArrayList modifiers, boolean isFromMenu) {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void showItemAdded(MenuItem menuItem) {

    }

    @Override
    public void showDialog(String title, String message) {

    }

    @Override
    public void showSubtotal(double subtotal) {

    }

    @Override
    public void showItemsPage(ArrayList menuItemList, int currentPosition, int previousTotal, int bookmarkPosition) {

    }

    @Override
    public void showPaginatedItems(ArrayList menuItems, int categoryIndex, int totalItems) {

    }

    @Override
    public void showNoResults() {

    }

    @Override
    public void showItemInCategory(MenuCategory menuCategory, MenuItem item) {

    }

    @Override
    public void updateCategoryAt(int categoryIndex, MenuCategory category) {

    }

    @Override
    public void showOrderItems(ArrayList items) {

    }

    @Override
    public void onMenuLoaded() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void showAlert(String title, String body) {

    }

    @Override
    public void setCategoryVisible(int categoryIndex, boolean isVisible) {

    }

    @Override
    public void showItemRemoved(MenuItem item) {

    }

    @Override
    public void saveMenuJson(String menuJson) {

    }

    @Override
    public void showItemPrice(MenuItem menuItem, MenuCategory menuCategory, double itemPrice, int quantity) {

    }

    @Override
    public void showItemUnavailable(MenuItem menuItem) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void setFlag(String error, boolean show) {

    }

    @Override
    public void logEvent(String eventName, HashMap params, String itemId, double price) {

    }

    @Override
    public void showAddons(ArrayList addons, boolean isUpselling) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void loadItemImage(MenuItem menuItem, ImageView imageView) {

    }
}
