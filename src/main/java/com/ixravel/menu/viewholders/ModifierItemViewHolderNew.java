/*
 * Shows one modifier choice as a RecyclerView row and routes its taps to
 * ModifierItemNewClickListener objects. bindModifierItem reads everything from the ModifierItem's
 * attributes and its ModifierGroup. The selected flag picks the check icon. The image URL decides
 * whether Glide loads a thumbnail or the view is collapsed. The price is appended in colored HTML
 * only when positive, with its plus sign placed according to whether Arabic is active. The stepper
 * is shown only for selected items that can be taken more than once. Listeners carry the item, its
 * group and its index within the group.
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

import strings.StringBuilderUtils;
import app.util.PriceFormatter;

import com.bumptech.glide.request.RequestOptions;

import modifiers.ModifierItemNewClickListener;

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

import menu.combos.ModifierSelectionHandler;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * RecyclerView reuses holders for different rows, and no modifier data is kept between binds. Each
 * bind must therefore reset every view's icon, visibility, text and listener, or the state of the
 * previously shown row remains.
 */
public class ModifierItemViewHolderNew extends RecyclerView.ViewHolder implements MenuView {

    /**
     * Context handed to Glide.with when the thumbnail is loaded.
     */
    public final Context context;
    public ModifierSelectionHandler presenter;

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
    ImageButton quantityDown;
    @BindView(R.id.quantityUp)
    ImageButton quantityUp;
    @BindView(R.id.clickable_layout)
    LinearLayout clickableLayout;


    public ModifierItemViewHolderNew(Context context, View itemView) {
        super(itemView);
        // Must run before bindModifierItem, because the @BindView fields are null until
        // ButterKnife runs ModifierItemViewHolderNew_ViewBinding for this holder and itemView.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * itemIndex is not displayed. It is only copied into the listeners so that a tap can be
     * matched to its position within the group.
     */
    public void bindModifierItem(ModifierGroup modifierGroup, ModifierItem modifierItem, int itemIndex) {
        // Check drawable
        if (modifierItem.getAttributes().isSelected()) {
            check.setImageResource(R.drawable.modifier_item_selected);
        } else {
            check.setImageResource(R.drawable.modifier_item_unselected);
        }

        // Check click
        checkLayout.setOnClickListener(new ModifierItemNewClickListener(this, modifierItem, modifierGroup, itemIndex, 0));
        // The check area gets action code 0 and the rest of the row gets 1, so the two are told
        // apart only by that last argument. The plus button uses 3.
        clickableLayout.setOnClickListener(new ModifierItemNewClickListener(this, modifierItem, modifierGroup, itemIndex, 1));

        // Image
        String selectedModifierItemImage = modifierItem.getAttributes().getImage();
        // Null is checked first, so the later string calls never run on null. The image counts as
        // absent for null, the word null in any letter case, an empty string, or any URL
        // containing default-image.png.
        if (selectedModifierItemImage == null || selectedModifierItemImage.equalsIgnoreCase("null") || selectedModifierItemImage.isEmpty()
                || selectedModifierItemImage.toLowerCase().contains("default-image.png")) {
            image.setVisibility(View.GONE);
        } else {
            // Glide loads the image asynchronously into this reused ImageView and shows the
            // placeholder meanwhile. A newer request for the same view replaces one still pending
            // from an earlier bind.
            Glide.with(context)
                    .load(selectedModifierItemImage)
                    .apply(new RequestOptions())
                    .placeholder(R.drawable.imagepicker_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(image);
            // Visibility is restored explicitly, since an earlier bind of this holder may have set
            // it to GONE.
            image.setVisibility(View.VISIBLE);
        }



        // Name
        String price = "";
        StringBuilder priceBuilder;
        // The plus sign is placed after the amount in Arabic and before it otherwise. A formatted
        // amount X therefore becomes X+ in Arabic and +X in any other language.
        if(AppHelper.getInstance().isArabic()) {
            priceBuilder = new StringBuilder();
            priceBuilder.append(PriceFormatter.formatPrice(modifierItem.getAttributes().getPrice()));
            priceBuilder.append("+");
        }
        else {
            priceBuilder = new StringBuilder("+");
            priceBuilder.append(PriceFormatter.formatPrice(modifierItem.getAttributes().getPrice()));
        }
        final String priceString =  priceBuilder.toString();
        // The signed amount is wrapped in a font tag, so the price gets its own color once the
        // text is parsed as HTML.
        String finalPrice = StringBuilderUtils.concat("<font color='#D62300'>" , priceString , "</font>");
        // The colored price is used only above zero. A free modifier shows just its name followed
        // by a single space.
        if (modifierItem.getAttributes().getPrice() > 0) {
            price = finalPrice;
        }
        // The display name is the translated value for the language tag stored in AppHelper.
        String title = modifierItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag());
        // The SPANNABLE buffer keeps the color span produced by Html.fromHtml. The name is parsed
        // as HTML too, so any markup characters in it are interpreted.
        modifierNameAndPrice.setText(Html.fromHtml(title + " " + price), TextView.BufferType.SPANNABLE);

        // Quantity
        quantity.setText(PriceFormatter.toLatinDigits(String.valueOf(modifierItem.getAttributes().getQuantity())));

        // The stepper appears only when the group maximum is above 1, the item is selected, and
        // the item maximum is above 1. For example, a group maximum of 2 with an unselected item
        // gives GONE.
        quantityContainer.setVisibility(modifierGroup.getAttributes().getMaximum() > 1 && modifierItem.getAttributes().isSelected() && modifierItem.getAttributes().getMaximum() > 1 ? View.VISIBLE : View.GONE);


        // Minus Button

        quantityDown.setClickable(modifierItem.getAttributes().getQuantity() != 1);
        if (modifierItem.getAttributes().getQuantity() != 1)
            quantityUp.setImageResource(R.drawable.quantity_up_orange);
        else
            quantityDown.setImageResource(R.drawable.quantity_down_gray);


        // Unlike the other three listeners, this one is built with the group before the item and
        // with no action code argument.
        quantityDown.setOnClickListener(new ModifierItemNewClickListener(this, modifierGroup, modifierItem, itemIndex));

        // Plus Button

        quantityUp.setClickable(modifierItem.getAttributes().getQuantity() < modifierItem.getAttributes().getMaximum());
        if (modifierItem.getAttributes().getQuantity() < modifierItem.getAttributes().getMaximum())
            quantityUp.setImageResource(R.drawable.quantity_up_orange);
        else
            quantityDown.setImageResource(R.drawable.quantity_down_gray);

        // Action code 3 marks the plus button.
        quantityUp.setOnClickListener(new ModifierItemNewClickListener(this, modifierItem, modifierGroup, itemIndex, 3));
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
    public void showAddons(ArrayList addons, boolean isUpsell) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void loadItemImage(MenuItem menuItem, ImageView imageView) {

    }
}
