/*
 * Renders one cart line in a RecyclerView: image, quantity, price, name, chosen modifiers, removed
 * ingredients, struck-out list price and an optional notes field. The constructor binds the views
 * and sets the notes hint. bind(MenuItem) then fills every view from the item and runs again each
 * time the holder is reused, which is why visibilities are set in both directions. The price comes
 * from the presenter, which bind casts to CartPresenter. Clicks go to CartItemClickListener and
 * notes edits to an ItemNotesWatcher, both built around this holder.
 */
package com.ixravel.cart.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.cart.CartItemClickListener;
import app.cart.ItemNotesWatcher;

import com.bumptech.glide.Glide;
import com.shawarmahouse.androidapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import app.data.AppCache;
import app.data.AppHelper;

import app.util.PriceFormatter;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.order2.CartPresenter;
import app.order2.CheckoutView;
import app.order2.OrderView;

public class CartMenuItemViewHolder extends RecyclerView.ViewHolder implements CheckoutView {

    @BindView
    (R.id.image)
    ImageView image;

    @BindView
    (R.id.quantity)
    AppCompatTextView quantity;

    @BindView
    (R.id.total_price)
    AppCompatTextView totalPrice;

    @BindView
    (R.id.name)
    AppCompatTextView name;

    @BindView
    (R.id.modifier_items)
    AppCompatTextView modifierItems;

    @BindView
    (R.id.ingredients)
    AppCompatTextView ingredients;

    @BindView
    (R.id.plus)
    FrameLayout plus;

    @BindView
    (R.id.minus)
    FrameLayout minus;

    @BindView
    (R.id.delete)
    AppCompatImageButton delete;

    @BindView
    (R.id.edit)
    FloatingActionButton edit;

    @BindView
    (R.id.notes_container)
    LinearLayout notesContainer;

    @BindView
    (R.id.notes)
    EditText notes;

    @BindView
    (R.id.old_price_view)
    AppCompatTextView oldPriceView;

    @BindView
    (R.id.old_price)
    AppCompatTextView oldPrice;

    /**
     * Used for the Glide image request in bind.
     */
    public final Context context;
    /**
     * Must also be a CartPresenter, since bind casts it to read the item total.
     */
    public final OrderView presenter;
    /**
     * Kept so the watcher added by the previous bind can be removed before the notes text is
     * replaced.
     */
    private ItemNotesWatcher notesWatcher;

    public CartMenuItemViewHolder(Context context, OrderView presenter, View view) {
        super(view);
        // Binding must precede setupTranslations, which sets the hint on the bound notes field.
        ButterKnife.bind(this, view);
        this.context = context;
        this.presenter = presenter;
        setupTranslations();
    }

    public final void bind(MenuItem menuItem) {
        AppDatabase.getInstance();

        // INVISIBLE rather than GONE keeps the row's layout unchanged when promo items hide their
        // quantity buttons.
        plus.setVisibility(menuItem.isPromo() ? View.INVISIBLE : View.VISIBLE);
        minus.setVisibility(menuItem.isPromo() ? View.INVISIBLE : View.VISIBLE);

        //events
        plus.setOnClickListener(new CartItemClickListener(0, this));
        minus.setOnClickListener(new CartItemClickListener(1, this));

        // image
        String mImage = menuItem.getImage();
        // A null, literal "null", empty or default-image path is replaced by the fixed default
        // image address; the null test comes first so the string calls never run on null.
        if (mImage == null || mImage.equalsIgnoreCase("null") || mImage.isEmpty() || mImage.toLowerCase().contains("default-image.png")) {
            mImage = "https://cdn.getsolo.io/system/default-image.png";
        }
        // Disk caching is left to Glide's automatic strategy and the image cross-fades in; request
        // results are reported to CartImageRequestListener.
        Glide.with(this.context).load(mImage).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade()).listener(new CartImageRequestListener(this, 0)).into(this.image);

        // quantity
        this.quantity.setText(PriceFormatter.toLatinDigits(String.valueOf(menuItem.getAttributes().getQuantity())));

        if (AppCache.getInstance().getOrderStore() != null) {
            AppCache.getInstance().getOrderStore().getId();
        }

        // menu item price
        double itemTotal = ((CartPresenter) presenter).getItemTotal(-1, menuItem);

        // check if item is in promotion
        if (!menuItem.isPromo() || itemTotal > 0) {
            this.totalPrice.setText(PriceFormatter.formatPrice(itemTotal * menuItem.getAttributes().getQuantity()));
        } else {
            this.totalPrice.setText(AppCache.getInstance().translateOrDefault("free_caps","FREE"));
        }

        // item name
        this.name.setText(menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));

        // get modifiers
        StringBuilder modifiersText = new StringBuilder();
        // i is shared by every modifier section below: the first selected entry moves it from 0 to
        // 2 with no separator, and each later entry, in any section, is preceded by ", ". For
        // example selected sizes A×1 and B×2 give "A(1), B(2)".
        int i = 0;
        // index counts every size entry, selected or not, so comboItemModifierPriceIndex ends up
        // at the position of the last selected size.
        int index = 0;
        int comboItemModifierPriceIndex = 0;
        Iterator iterator = menuItem.getSizes().getModifierItems().iterator();
        while (iterator.hasNext()) {
            ModifierItem mItem = (ModifierItem) iterator.next();
            if (mItem.getAttributes().isSelected()) {
                if (i != 0) {
                    modifiersText.append(", ");
                } else
                    i++;
                modifiersText.append(mItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()) + "(" + PriceFormatter.toLatinDigits(String.valueOf(mItem.getAttributes().getQuantity()) + ")"));
                // E.g. sizes S, M, L with M selected leave 1 here, so combo entry 1 is read later;
                // with none selected it stays 0.
                comboItemModifierPriceIndex = index;
                ++i;
            }
            index++;
        }

        // get extra modifiers
        for (ModifierItem mItem : menuItem.getDrinks().getModifierItems()) {
            if (mItem.getAttributes().isSelected()) {
                if (i != 0) {
                    modifiersText.append(", ");
                } else
                    i++;
                modifiersText.append(mItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()) + "(" + PriceFormatter.toLatinDigits(String.valueOf(mItem.getAttributes().getQuantity()) + ")"));
                ++i;
            }
        }
        for (ModifierItem mItem : menuItem.getFries().getModifierItems()) {
            if (mItem.getAttributes().isSelected()) {
                if (i != 0) {
                    modifiersText.append(", ");
                } else
                    i++;
                modifiersText.append(mItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()) + "(" + PriceFormatter.toLatinDigits(String.valueOf(mItem.getAttributes().getQuantity()) + ")"));
                ++i;
            }
        }

        // get modifier items
        for (ModifierGroup m : menuItem.getModifierGroups()) {
            // Groups whose visibility config has the initial value "hidden", in any letter case,
            // are left out of the text; each null check guards the call after it.
            if (m.getAttributes().getVisibilityConfig() != null && m.getAttributes().getVisibilityConfig().getInitialValue() != null && m.getAttributes().getVisibilityConfig().getInitialValue().equalsIgnoreCase("hidden")) {
                continue;
            }
            for (ModifierItem mItem : m.getModifierItems()) {
                if (mItem.getAttributes().isSelected()) {
                    if (i != 0) {
                        modifiersText.append(", ");
                    } else
                        i++;
                    modifiersText.append(mItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()) + "(" + PriceFormatter.toLatinDigits(String.valueOf(mItem.getAttributes().getQuantity()) + ")"));
                    ++i;
                }
            }
        }

        // get normal modifier items
        for (ModifierItem mItem : menuItem.getModifierItems()) {
            if (mItem.getAttributes().isSelected()) {
                if (i != 0) {
                    modifiersText.append(", ");
                } else
                    i++;
                modifiersText.append(mItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()) + "(" + PriceFormatter.toLatinDigits(String.valueOf(mItem.getAttributes().getQuantity())) + ")");
                ++i;
            }
        }

        // get combo modifiers group
        try {
            if (menuItem.isCombo) {

                for (MenuItemComponents mC: menuItem.combo.get(comboItemModifierPriceIndex).components) {
                    for (ComponentModifierItem mItem : mC.items){
                        if (mItem.selected){
                            // Sandwich-only items omit the component names but still list the
                            // selected modifiers inside those components.
                            if (!menuItem.isSandwichOnly){
                                if (i != 0) {
                                    modifiersText.append(", ");
                                } else
                                    i++;
                                // en-us gives the English name, fr the French one and every other
                                // tag the Arabic one; components always show quantity 1.
                                modifiersText.append((AppHelper.getInstance().getStoredLanguageTag().equalsIgnoreCase("en-us")? mItem.name.getEnglish() :
                                        (AppHelper.getInstance().getStoredLanguageTag().equalsIgnoreCase("fr")? mItem.name.getFrench() : mItem.name.getArabic())) + "(" + PriceFormatter.toLatinDigits(String.valueOf(1)) + ")");
                                ++i;
                            }
                            // A null modifierGroups would throw here and end the combo section
                            // through the catch below.
                            if (!mItem.modifierGroups.isEmpty()){
                                for (ModifierGroup mGroup: mItem.modifierGroups){
                                    for(int j=0; j<mGroup.getModifierItems().size(); j++){
                                        if (mGroup.getModifierItems().get(j).getAttributes().isSelected()){
                                            if (i != 0) {
                                                modifiersText.append(", ");
                                            } else
                                                i++;
                                            modifiersText.append(mGroup.getModifierItems().get(j).getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()) + "(" + PriceFormatter.toLatinDigits(String.valueOf(mGroup.getModifierItems().get(j).getAttributes().getQuantity())) + ")");
                                            ++i;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }



            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // bind the modifiers to the text
        this.modifierItems.setText(modifiersText.toString());

        // get menu item removed ingredients
        StringBuilder ingredientsText = new StringBuilder();
        // Same separator scheme as for modifiers, with j as the counter; removedIngredientsCount
        // alone decides whether the line shows.
        int j = 0, removedIngredientsCount = 0;
        for (Ingredient ingredient : menuItem.getIngredients()) {
            // An ingredient that is not selected counts as removed; its name is used as stored,
            // without translation.
            if (!ingredient.getAttributes().isSelected()) {
                removedIngredientsCount++;
                if (j != 0) {
                    ingredientsText.append(", ");
                } else
                    j++;
                ingredientsText.append(ingredient.getAttributes().getName());
                ++j;
            }
        }
        if (removedIngredientsCount > 0) {
            this.ingredients.setText(AppCache.getInstance().translate("remove") + " " + ingredientsText.toString());
            this.ingredients.setVisibility(View.VISIBLE);
        } else this.ingredients.setVisibility(View.GONE);

        // A positive list price shows both old-price views with the formatted price struck through
        // over its full length; otherwise both are hidden.
        if (menuItem.getListPrice() > 0) {
            oldPriceView.setVisibility(View.VISIBLE);
            oldPrice.setVisibility(View.VISIBLE);
            CharSequence listPrice = PriceFormatter.formatPrice(menuItem.getListPrice());
            SpannableString spannableString = new SpannableString(listPrice);
            spannableString.setSpan(new StrikethroughSpan(), 0, listPrice.length(), 0);
            oldPrice.setText(spannableString);
        } else {
            oldPriceView.setVisibility(View.GONE);
            oldPrice.setVisibility(View.GONE);
        }

        delete.setOnClickListener(new CartItemClickListener(2, this));

        edit.setVisibility(menuItem.isPromo() ? View.INVISIBLE : View.VISIBLE);
        edit.setOnClickListener(new CartItemClickListener(3, this));

        // notes
        if (!AppCache.getInstance().getConcept().isCartItemsNotesEnabled()) {
            notesContainer.setVisibility(View.GONE);
        } else {
            notesContainer.setVisibility(View.VISIBLE);
            // setText fires attached TextWatchers, so the previous item's watcher is detached
            // before the new text goes in, and the new one is attached only afterwards so it
            // doesn't react to the initial fill.
            if (notesWatcher != null) {
                this.notes.removeTextChangedListener(notesWatcher);
            }
            String mNotes = menuItem.getAttributes().getNotes();
            // getNotes must not return null; an empty string still clears text left from the
            // previous item.
            if (mNotes.isEmpty()) {
                this.notes.setText("");
            } else {
                this.notes.setText(mNotes);
            }
            // The watcher from the previous bind is removed above, and a new one is added here.
            notesWatcher = new ItemNotesWatcher(this, 1);
            this.notes.addTextChangedListener(notesWatcher);
        }
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {
        // The hint uses the "add_note" translation with "Add note" as the default.
        this.notes.setHint(AppCache.getInstance().translateOrDefault("add_note", "Add note"));
    }

    @Override
    public final void setPresenter(Object presenter) {
        // The cast throws ClassCastException for a non-OrderView; nothing is stored, because
        // presenter is final and set by the constructor.
        OrderView localOrderView = (OrderView) presenter;
    }

    /**
     * Like most CheckoutView callbacks below, this has an empty body; the holder is driven through
     * bind, and translate alone returns a value, null.
     */
    @Override
    public final void setCartBadge(int total) {

    }

    @Override
    public final void resetPromo() {

    }

    @Override
    public final void setPromotionQuantity(int quantity) {

    }

    @Override
    public final void showPromosButton() {

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void showLoadingState() {

    }

    @Override
    public final void navigateToMenu() {

    }

    @Override
    public final void showCartItems(ArrayList items, boolean iscleared, boolean upselladdons) {

    }

    @Override
    public final void onPromoCleared() {


    }

    @Override
    public final void showInfo(String message) {

    }

    @Override
    public final void showWarning(String message) {

    }

    @Override
    public final void showError(String message) {

    }

    @Override
    public final void showDiscount(double totalDiscount, boolean isRemove) {

    }

    @Override
    public final void showTotals(boolean groupOrder, double allProductsTotal, double allProductsListPrice, double deliveryFees, ArrayList additionalFees, double tbyFees)
    {
    }

    @Override
    public final void showPromotions(int total,List campaigns,boolean isPromoCodeApplied)
    {
    }

    @Override
    public final void applyPromoCode(String newPromoCode,String appliedPromoCode) {
    }

    @Override
    public final void setDeliveryFee(double deliveryFee) {

    }

    @Override
    public final void showVatLabel(boolean vatEnabled, SpannedString vatLabel) {

    }

    @Override
    public final void updateItemPrice(MenuItem menuItem, double itemTotal) {

    }

    @Override
    public final void updateCartItems(ArrayList retailLocationMenuItems) {

    }

    @Override
    public final void showAddressLine(String dialogType) {

    }

    @Override
    public final String translate(String key) {
        // Returns null for every key.
        return null;
    }

    @Override
    public final void setItemCount(int itemsCount) {

    }

    @Override
    public final void showPromotionItem(MenuItem itemToShow) {

    }

    @Override
    public final void setCampaign(Campaign campaign) {
    }

    @Override
    public final void hideSummary() {
    }

    @Override
    public final void showOffers(ArrayList offersSections) {

    }

    @Override
    public final void setStep(int step) {

    }

    @Override
    public final void onStoreLoaded(Store store) {

    }

    @Override
    public final void showCheckout() {

    }

    @Override
    public final void setUpsellVisible(boolean isVisible) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void logEvent(String event, HashMap<String, String> parameters, String button, double value) {

    }
}
