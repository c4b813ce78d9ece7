/*
 * Renders one ordered menu item as a RecyclerView row: the name with its quantity, the computed
 * price, one comma-separated line of selected options, and one line of removed ingredients. The
 * constructor binds the five TextViews through ButterKnife and keeps the presenter. On each bind,
 * bindMenuItem reads AppCache, AppHelper and the presenter's calculateItemPrice to fill those
 * views. Options are gathered in a fixed order into one shared builder: sizes, drinks, sides,
 * modifier groups, loose modifiers, then combo components. The OrderScreen callbacks it implements
 * have empty bodies, and getCheckoutHost returns null.
 */
package com.ixravel.summary;

import android.text.Html;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.shawarmahouse.androidapp.R;
import butterknife.ButterKnife;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.PrayerTime;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import app.util.PriceFormatter;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.checkout.CheckoutPresenter;
import app.checkout.OrderScreen;
import app.checkout.OrderView;

import app.data.AppCache;
import app.data.AppHelper;

public class OrderSummaryMenuItemViewHolder extends RecyclerView.ViewHolder implements OrderScreen {

    /**
     * These fields are package-private so that OrderSummaryMenuItemViewHolder_ViewBinding can
     * assign them, and they stay null until ButterKnife.bind runs in the constructor.
     */
    @BindView
    (R.id.name)
    TextView name;
    @BindView
    (R.id.quantity)
    TextView quantity;
    @BindView
    (R.id.price)
    TextView price;
    @BindView
    (R.id.modifier_items)
    TextView modifierItems;
    @BindView
    (R.id.ingredients)
    TextView ingredients;

    /**
     * Read only in bindMenuItem, where it is cast to CheckoutPresenter; setPresenter never
     * replaces it.
     */
    public final OrderView presenter;

    public OrderSummaryMenuItemViewHolder(OrderView presenter, View view) {
        super(view);
        // Binding happens once per holder, and later calls to bindMenuItem refill the same views
        // when RecyclerView reuses the holder.
        ButterKnife.bind(this, view);
        this.presenter = presenter;
    }

    public final void bindMenuItem(MenuItem menuItem){
        AppDatabase.getInstance();
        if (AppCache.getInstance().getOrderStore() != null){
            AppCache.getInstance().getOrderStore().getId();
        }
        // Removes every '#' and then adds one at the front, so both "FF5500" and "#FF5500" become
        // "#FF5500" for the font tag of the quantity.
        String colorMain = "#" + AppCache.getInstance().getColorMain().replace("#", "");
        // set labels
        name.setText(Html.fromHtml("<font color=#1E1E1E>"+
                menuItem.getName(AppHelper.getInstance().getStoredLanguageTag())+
                "</font> <font color="+colorMain+">"+"x"+
                PriceFormatter.toLatinDigits(String.valueOf(menuItem.getAttributes().getQuantity()))+"</font>"));
        // The upsell flag is passed to CheckoutPresenter.calculateItemPrice, which returns the row
        // total. The cast requires the holder to be built with a CheckoutPresenter; any other
        // OrderView throws ClassCastException here.
        boolean showDefaultPrice = menuItem.getAttributes().isUpsell();
        double totalPrice = ((CheckoutPresenter)this.presenter).calculateItemPrice(showDefaultPrice, menuItem);
        // Only a promo item priced at exactly 0.0 shows the translated free_caps text, which falls
        // back to FREE; a non-promo item at 0.0 still shows the formatted zero price.
        if (menuItem.isPromo() && totalPrice == 0.0){
            price.setText(AppCache.getInstance().translateOrDefault("free_caps", "FREE"));
        }else {
            price.setText(PriceFormatter.formatPrice(totalPrice));
        }
        // usePrice stays true until the first option is appended, and every later option is
        // preceded by ", ". For example, selected A (quantity 1) and B (quantity 2) give "A(1),
        // B(2)" with no leading comma. Every stage below shares this flag and this builder.
        boolean usePrice;
        StringBuilder itemModifiersText = new StringBuilder();
        usePrice = true;
        // modifierIndex counts every size, selected or not, so modifierGroupIndex ends as a
        // position in the full size list. With sizes S, M and L and only M selected it is 1; with
        // no size selected it stays 0.
        int modifierIndex = 0;
        // index of the last selected modifier; selects the combo entry below
        int modifierGroupIndex = 0;
        Iterator modifierIterator = menuItem.getSizes().getModifierItems().iterator();
        while (modifierIterator.hasNext()) {
            ModifierItem modifierItem = (ModifierItem) modifierIterator.next();
            if (modifierItem.getAttributes().isSelected()){
                if (!usePrice) {
                    itemModifiersText.append(", ");
                }else {
                    usePrice = false;
                }
                itemModifiersText.append(modifierItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag())+
                        "("+ PriceFormatter.toLatinDigits(String.valueOf(modifierItem.getAttributes().getQuantity()))+")");
                modifierGroupIndex = modifierIndex;
            }
            modifierIndex++;
        }
        // Drink
        for (Iterator drinkIterator = menuItem.getDrinks().getModifierItems().iterator(); drinkIterator.hasNext(); ) {
            // Drinks, and sides below, follow the same append rule as sizes but leave
            // modifierGroupIndex unchanged.
            ModifierItem modifierItemD = (ModifierItem) drinkIterator.next();
            if (modifierItemD.getAttributes().isSelected()) {
                if (!usePrice) {
                    itemModifiersText.append(", ");
                }else {
                    usePrice = false;
                }
                itemModifiersText.append(modifierItemD.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag())+
                        "("+ PriceFormatter.toLatinDigits(String.valueOf(modifierItemD.getAttributes().getQuantity()))+")");
            }
        }
        //Sides
        for (Iterator sideIterator = menuItem.getFries().getModifierItems().iterator(); sideIterator.hasNext(); ) {
            ModifierItem modifierItemS = (ModifierItem) sideIterator.next();
            if (modifierItemS.getAttributes().isSelected()) {
                if (!usePrice) {
                    itemModifiersText.append(", ");
                }else {
                    usePrice = false;
                }
                itemModifiersText.append(modifierItemS.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag())+
                        "("+ PriceFormatter.toLatinDigits(String.valueOf(modifierItemS.getAttributes().getQuantity()))+")");
            }
        }
        // Modifier Groups start
        boolean hideModifierGroupItem;
        // Location filtering is on only when an order store exists. Because this flag is tested
        // first in each condition below, getOrderStore().getId() is never reached when the store
        // is null.
        if (AppCache.getInstance().getOrderStore()==null){
            hideModifierGroupItem = false;
        }else {
            hideModifierGroupItem = true;
        }
        Iterator groupIterator = menuItem.getModifierGroups().iterator();
        ModifierGroup modifierGroup;
        while(groupIterator.hasNext()) {
            modifierGroup = (ModifierGroup)groupIterator.next();
            VisibilityConfig visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig();
            // A whole group is skipped when its location ids contain the current store id, or when
            // its visibility config's initial value equals "hidden" in any letter case. Both null
            // checks must pass before the string comparison runs.
            if ((hideModifierGroupItem && modifierGroup.getLocationIds().contains(AppCache.getInstance().getOrderStore().getId())) || ((visibilityConfig!=null && visibilityConfig.getInitialValue()!= null) && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden"))){ }else {
                Iterator innerLoop = modifierGroup.getModifierItems().iterator();
                while(innerLoop.hasNext()) {
                    ModifierItem modifierItem = (ModifierItem) innerLoop.next();
                    // Inside a group that is shown, an item is still skipped if its own location
                    // ids contain the store id, and only then is its selected flag checked.
                    if (hideModifierGroupItem && modifierItem.getLocationIds().contains(AppCache.getInstance().getOrderStore().getId())){ }else {
                        if (modifierItem.getAttributes().isSelected()) {
                            if (!usePrice) {
                                itemModifiersText.append(", ");
                            }else {
                                usePrice = false;
                            }
                            itemModifiersText.append(modifierItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag())+
                                    "("+ PriceFormatter.toLatinDigits(String.valueOf(modifierItem.getAttributes().getQuantity()))+")");
                        }
                    }
                }
            }
        }
        // Modifier Groups end

        // Modifiers start
        Iterator modifierItemIterator = menuItem.getModifierItems().iterator();
        // Modifier items attached directly to the menu item get the same store filter but no
        // visibility check.
        while(modifierItemIterator.hasNext()) {
            ModifierItem modifierItem = (ModifierItem)modifierItemIterator.next();
            if (hideModifierGroupItem && modifierItem.getLocationIds().contains(AppCache.getInstance().getOrderStore().getId())){ }else {
                if (modifierItem.getAttributes().isSelected()) {
                    if (!usePrice) {
                        itemModifiersText.append(", ");
                    }else {
                        usePrice = false;
                    }
                    itemModifiersText.append(modifierItem.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag())+
                            "("+ PriceFormatter.toLatinDigits(String.valueOf(modifierItem.getAttributes().getQuantity()))+")");
                }
            }
        }
        // Modifiers end
        // Combos start
        try{
            // Any exception in the combo stage, such as modifierGroupIndex lying beyond the combo
            // list, is caught and printed. Options appended before the exception stay in the
            // builder and are still shown.
            if (menuItem.isCombo) {
                // The combo entry is picked by the selected size's position, so with the second
                // size selected the entry at index 1 supplies the components.
                Iterator componentIterator = menuItem.combo.get(modifierGroupIndex).components.iterator();
                while(componentIterator.hasNext()) {
                    MenuItemComponents menuItemComponent = (MenuItemComponents)componentIterator.next();
                    Iterator itemIterator = menuItemComponent.items.iterator();
                    while(itemIterator.hasNext()) {
                        ComponentModifierItem componentModifierItem = (ComponentModifierItem)itemIterator.next();
                        if (componentModifierItem.selected) {
                            // For sandwich-only items the component's own name is left out, but
                            // the selected items in its modifier groups below are still listed.
                            if (!menuItem.isSandwichOnly) {
                                if (!usePrice) {
                                    itemModifiersText.append(", ");
                                }else {
                                    usePrice = false;
                                }
                                String toAppend = "";
                                // Only the tags en-us and fr choose English and French names. Any
                                // other tag, including plain "en", falls back to Arabic, and the
                                // quantity shown for a component is always 1.
                                String index = AppHelper.getInstance().getStoredLanguageTag();
                                if (index.equalsIgnoreCase("en-us")) {
                                    toAppend = componentModifierItem.name.getEnglish();
                                } else if (index.equalsIgnoreCase("fr")) {
                                    toAppend = componentModifierItem.name.getFrench();
                                } else {
                                    toAppend = componentModifierItem.name.getArabic();
                                }
                                itemModifiersText.append(toAppend+"("+ PriceFormatter.toLatinDigits(String.valueOf(1))+")");
                            }
                            if (!componentModifierItem.modifierGroups.isEmpty()) {
                                Iterator componentGroupIterator = componentModifierItem.modifierGroups.iterator();
                                while(componentGroupIterator.hasNext()) {
                                    ModifierGroup modifierGroupC = (ModifierGroup)componentGroupIterator.next();
                                    // Component modifier groups get no store or visibility
                                    // filtering; each selected item is appended as name(quantity)
                                    // with the shared separator rule.
                                    for(int i=0; i<modifierGroupC.getModifierItems().size(); i++){
                                        if (modifierGroupC.getModifierItems().get(i).getAttributes().isSelected()){
                                            if (!usePrice) {
                                                itemModifiersText.append(", ");
                                            }else {
                                                usePrice = false;
                                            }
                                            itemModifiersText.append(modifierGroupC.getModifierItems().get(i).getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag())+
                                                    "("+ PriceFormatter.toLatinDigits(String.valueOf(modifierGroupC.getModifierItems().get(i).getAttributes().getQuantity()))+")");
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Combos end

        if (itemModifiersText.toString().length()>0){
            modifierItems.setText(itemModifiersText.toString());
            modifierItems.setVisibility(View.VISIBLE);
        }else {
            modifierItems.setVisibility(View.GONE);
        }


        // counter counts removed ingredients, so the prefix is never shown alone when every
        // ingredient is still selected.
        int counter = 0;
        StringBuilder itemRemovedIngredientText = new StringBuilder();
        if (menuItem.getIngredients().size()>0){
            // The prefix is the translated "remove" text with its colons dropped, followed by one
            // space.
            itemRemovedIngredientText.append(AppCache.getInstance().translate(
                    "remove"
            ).replace(":", "")+" ");
            for (Ingredient ingredient: menuItem.getIngredients()){
                // An ingredient counts as removed when its selected flag is false.
                if (!ingredient.getAttributes().isSelected()){
                    counter++;
                    itemRemovedIngredientText.append(ingredient.getAttributes().getName());
                    // Whether a comma follows depends on the ingredient's position in the full
                    // list, found with indexOf. For example, with both ingredients of a two-item
                    // list deselected, the text ends "Garlic, Onion".
                    if (menuItem.getIngredients().indexOf(ingredient) != (menuItem.getIngredients().size()-1)) {
                        itemRemovedIngredientText.append(", ");
                    }
                }
            }
        }
        if (counter>0){
            ingredients.setText(itemRemovedIngredientText.toString());
            ingredients.setVisibility(View.VISIBLE);
        }else {
            ingredients.setVisibility(View.GONE);
        }
    }

    /**
     * This method and the OrderScreen callbacks below have empty bodies; the holder shows data
     * only through bindMenuItem.
     */
    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setupFonts() {

    }

    /**
     * Casts the argument and discards the result, so an argument that is not an OrderView throws
     * ClassCastException while the presenter field stays unchanged.
     */
    @Override
    public final void setPresenter(Object o) {
        OrderView orderView = (OrderView) o;
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showError(String s) {

    }

    @Override
    public final void showToast(String s) {

    }

    @Override
    public final void showDialog(String s, String s1) {

    }

    @Override
    public final void showSuccess(String s) {

    }

    @Override
    public final void showWarning(String s) {

    }

    @Override
    public final void dismissDialogs() {

    }

    @Override
    public final void logEvent(String s, HashMap hashMap, String s1, double v) {

    }

    /**
     * The discount, item list, total and summary callbacks ignore their values; the row's price
     * comes only from calculateItemPrice in bindMenuItem.
     */
    @Override
    public final void showDiscount(double totalDiscount, String name) {

    }

    @Override
    public final void showMenuItems(ArrayList menuItem) {

    }

    @Override
    public final void setTotalAmount(double amount) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void setHtmlMessage(SpannedString message, boolean show) {

    }

    @Override
    public final void updateOrderSummary(double subTotal, double tax, double deliveryFee, double totalDiscounts, double totalAmount, int totalRedeemedPoints, ArrayList vatEntities) {

    }

    @Override
    public final void onOrderPlaced() {

    }

    @Override
    public final void showErrorMessages(ArrayList errorArrayList) {

    }

    @Override
    public final void showPaymentDetails(String name, String status, double cardAmount, String imageUrl) {

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showPaymentFailed() {

    }

    @Override
    public final void onCartUpdated() {

    }

    /**
     * Callers receive null here rather than an activity result launcher.
     */
    @Override
    public final ActivityResultLauncher getCheckoutHost() {
        return null;
    }

    @Override
    public final void showStoreMessage(String message) {

    }

    @Override
    public final void showPrayerTimes(PrayerTime prayerTimes) {

    }
}
