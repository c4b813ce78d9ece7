/*
 * Presenter behind the upsell screen: it holds the offered menu items, binds each one into a row,
 * tracks the quantity chosen per item, and shows the running total through the view. On submit,
 * every offered item with a positive quantity is marked as an upsell and added to the cart in
 * AppCache. If anything was added and a campaign promo is cached, it builds an order JSON from the
 * whole cart and posts it with an UpsellOrderCallback. The order JSON covers subtotal, delivery,
 * VAT and total, plus each cart item with its modifiers. Cart, store, concept, order type and
 * customer are all read from AppCache and SecurePrefs, so those must be filled in before
 * submitUpsell runs.
 */
package com.ixravel.upsell;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import analytics.AnalyticsParams;

import app.api2.SoloApi;

import cart.CartManager;

import clicks.SwitchClickListener;

import app.data.AppCache;
import app.data.SecurePrefs;

import app.util.PriceFormatter;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import upsell.QuantityClickListener;
import app.upsell.UpsellBaseView;
import app.upsell.UpsellLoadCallback;
import upsell.UpsellOrderCallback;
import app.upsell.UpsellView;

/**
 * Receives callbacks from the view for row binding, quantity changes and submission; the row
 * position passed in always indexes into items.
 */
public final class UpsellPresenter implements UpsellBaseView {

    public final UpsellView view;
    /**
     * Cart snapshot, replaced from AppCache when an order is built in submitUpsell.
     */
    public ArrayList<MenuItem> cartItems = new ArrayList();
    /**
     * The offered items shown as rows; their attribute quantities hold the user's choices and are
     * changed in place.
     */
    public ArrayList<MenuItem> items = new ArrayList();

    public UpsellPresenter(UpsellView view) {
        new ArrayList<>();
        this.view = view;
        // Registers this presenter with the view so the view can call bindItem, updateQuantity and
        // submitUpsell.
        view.setPresenter(this);
    }

    /**
     * Adjusts the item at position by one, redraws the list and recomputes the total from every
     * item. For example, 10.00 at quantity 2 plus 5.00 at quantity 1 gives 25.00. A decrement at
     * quantity 0 changes nothing, and both quantity and upsell quantity always move together.
     */
    @Override
    public void updateQuantity(int position, boolean increment){
        MenuItem item = items.get(position);
        if(increment){
            item.getAttributes().setQuantity(item.getAttributes().getQuantity() + 1);
            item.getAttributes().setUpsellQuantity(item.getAttributes().getUpsellQuantity() + 1);
        }else{
            //Do not let the quantity go below zero
            if(item.getAttributes().getQuantity() != 0) {
                item.getAttributes().setQuantity(item.getAttributes().getQuantity() - 1);
                item.getAttributes().setUpsellQuantity(item.getAttributes().getUpsellQuantity() - 1);
            }
        }

        items.set(position, item);

        // The whole list is pushed back to the view so the quantity text and row border are
        // redrawn by bindItem.
        view.showMenuItems(items);

        //Calculating the total
        double total = 0;
        // Uses the price for the store id from AppCache; an item at quantity 0 adds nothing.
        for(MenuItem menuItem : items){
            total += (menuItem.getAttributes().getPrice(AppCache.getStoreId()) * menuItem.getAttributes().getQuantity());
        }
        view.updateTotal(total);
    }

    /**
     * Shows the total of the offered items at their chosen quantities.
     */
    public void updateTotalPrice() {
        // Same sum as in updateQuantity, for callers that changed quantities without going through
        // it.
        double total = 0;
        for (MenuItem menuItem : items) {
            total += (menuItem.getAttributes().getPrice(AppCache.getStoreId()) * menuItem.getAttributes().getQuantity());
        }
        view.updateTotal(total);
    }

    /**
     * Returns true when no item has a positive quantity, and also when the list is empty.
     */
    @Override
    public boolean isAllZero(){
        for (int i = 0; i < items.size() ; i++) {
            if(items.get(i).getAttributes().getQuantity() > 0){
                return false;
            }

        }

        return true;
    }

    /**
     * Adds the chosen items to the cart, logs an analytics event, and either posts an order for
     * the campaign promo or just hides the loading dialog. The order totals use the whole cart as
     * read from AppCache after the additions, not only the upsell items.
     */
    @Override
    public void submitUpsell() {

        HashMap<String, String> eventMap = new HashMap<>();
        Boolean cartCheckout = false;

        double price = 0;
        // Only items with a quantity above zero are added; each one sets the upsell flag before
        // CartManager and AppCache receive it.
        for (MenuItem item : items){
            if(item.getAttributes().getQuantity() > 0) {
                eventMap.put("Item Name", item.getAttributes().getName());
                price += item.getAttributes().getPrice(AppCache.getStoreId());
                cartCheckout = true;
                //Add upsell
                item.getAttributes().setUpsell(true);
                view.loadUpsell();

                // A pending reward transaction id is cleared right after it is read, so at most
                // one product request is sent for it even when several items are added.
                String rewardTransaction = AppCache.getInstance().getMukafaaTransactionId();
                if(rewardTransaction != null && !rewardTransaction.isEmpty()){
                    AppCache.getInstance().clearMukafaaTransaction();
                    SoloApi.createProductApi().getAlrajhiItem(rewardTransaction, new UpsellLoadCallback(this, 1));
                }

                AnalyticsParams.upsellAdded = true;
                CartManager.onItemAdded(item);
                AppCache.getInstance().addToCart(item);
            }
        }
        // Each put uses the same key, so the map keeps the name of the last added item; price sums
        // unit prices without quantity.
        view.logEvent("Upsell", eventMap, "Price", price);
        // Without any added item or without a cached campaign, no request is made and the dialog
        // is hidden in the else branch.
        if(cartCheckout && AppCache.getInstance().getCampaignPromo() != null){
            Campaign campaign = AppCache.getInstance().getCampaignPromo();
            Customer customer = SecurePrefs.getInstance().getCustomer();
            Concept selectedConcept = AppCache.getInstance().getConcept();
            Store selectedLocation = AppCache.getInstance().getOrderStore();
            cartItems = AppCache.getInstance().getCartMenuItems();

            double discount = 0;
            double vatAmount = 0;
            double total = 0;

            double subtotal = 0;
            double priceAddons;

            // Per-item line price is base price plus selected options, multiplied by the item
            // quantity, then summed into subtotal.
            for(MenuItem item : cartItems) {
                priceAddons = 0;
                priceAddons += item.getAttributes().getPrice(AppCache.getStoreId());

                // Non-promo items take their price from the selected size
                if (item.getSizes().getModifierItems().size() > 0) {
                    // Example: a non-promo item priced 20 with a selected size of 22 counts 22,
                    // while a promo item counts 20 + 22 = 42. Only the first selected size is
                    // added, because of the break.
                    if (!item.isPromo()) {
                        priceAddons = 0;
                    }

                    Iterator variants = item.getSizes().getModifierItems().iterator();
                    while (variants.hasNext()) {
                        ModifierItem variant = (ModifierItem) variants.next();
                        if (variant.getAttributes().isSelected()) {
                            priceAddons += variant.getAttributes().getPrice();
                            break;
                        }
                    }
                }

                // Only the first selected drink counts; the labelled break leaves the loop after
                // it.
                MODIFIER_DRINK:
                for (ModifierItem variant : item.getDrinks().getModifierItems()
                ) {
                    if (variant.getAttributes().isSelected()) {
                        priceAddons += variant.getAttributes().getPrice();
                        break MODIFIER_DRINK;
                    }
                }

                MODIFIER_FRIES:
                for (ModifierItem variant : item.getFries().getModifierItems()
                ) {
                    if (variant.getAttributes().isSelected()) {
                        priceAddons += variant.getAttributes().getPrice();
                        break MODIFIER_FRIES;
                    }
                }

                // Unlike drinks and fries, every selected ingredient adds its price.
                INGREDIENT:
                for (Ingredient variant : item.getIngredients()
                ) {
                    if (variant.getAttributes().isSelected()) {
                        priceAddons += variant.getAttributes().getPrice();
                    }
                }

                //Go through Modifiers Groups for add-ons
                VisibilityConfig visibilityConfig;
                // Groups whose visibility config starts as hidden are skipped. In visible groups,
                // every selected modifier adds price times its own quantity.
                MODIFIER_ADDON:
                for (ModifierGroup modifier : item.getModifierGroups()
                ) {
                    visibilityConfig = modifier.getAttributes().getVisibilityConfig();
                    if (visibilityConfig != null && visibilityConfig.getInitialValue() != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden"))
                        continue;
                    for (ModifierItem variant : modifier.getModifierItems()
                    ) {
                        if (variant.getAttributes().isSelected()) {
                            priceAddons += (variant.getAttributes().getPrice() * variant.getAttributes().getQuantity());
                        }
                    }
                }

                // Example: (22 size + 3 drink) at quantity 2 adds 50 to subtotal.
                subtotal += (priceAddons * item.getAttributes().getQuantity());
            }

            // Delivery starts at the concept's charge and drops to the special price once subtotal
            // reaches the free-delivery minimum. With a minimum of 100 and a subtotal of 120, the
            // special price applies; a minimum of 0 turns the rule off.
            double deliveryCost = selectedConcept.getDeliveryCharge();
            try {
                double promoFree = selectedConcept.getMinimumOrderAmountFreeDelivery();
                if(promoFree != 0.0 && subtotal >= promoFree){
                    deliveryCost = selectedConcept.getSpecialDeliveryPrice();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            JsonObject object = new JsonObject();
            if (customer != null) {
                object.addProperty("customer", customer.getId());
            }
            object.addProperty("campaign-id", campaign.getId());
            object.addProperty("source", "Android");
            object.addProperty("notes", AppCache.getInstance().getCartNotes());
            // Amounts are formatted with Locale.ENGLISH so the decimal separator is a dot;
            // parseDouble would fail on a comma from another locale.
            object.addProperty("subtotal", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", subtotal)));

            String couponCode = AppCache.getInstance().getCouponCode();
            if (couponCode != null) {
                object.addProperty("coupon-code", couponCode);
            }

            // Clamps so the discount never exceeds the subtotal and the discounted subtotal never
            // goes below zero.
            double subtotalAfterDiscount = subtotal - discount;
            if (subtotalAfterDiscount < 0) {
                discount = subtotal;
                subtotalAfterDiscount = 0;
            }
            object.addProperty("discount", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", discount)));

            // Type, location and address fields are only written when the order type has what it
            // needs: an address for delivery, or an order store for the other three types.
            boolean promo1 = AppCache.getInstance().getOrderType() == OrderType.DELIVERY && AppCache.getInstance().getOrderAddress() != null;
            boolean promo2 = (AppCache.getInstance().getOrderType() == OrderType.PICKUP || AppCache.getInstance().getOrderType() == OrderType.DINE_IN  || AppCache.getInstance().getOrderType() == OrderType.ELVETRO ) && AppCache.getInstance().getOrderStore() != null;

            if (promo1 || promo2) {
                switch (AppCache.getInstance().getOrderType()) {
                    case PICKUP:
                        // Pickup is sent as "to-go" when the app offers three order types or
                        // offers dine-in, and as "pickup" otherwise.
                        if(AppCache.getInstance().getApplication().getAttributes().getOrderTypes().size() == 3 || AppCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DINE_IN))
                            object.addProperty("type", "to-go");
                        else
                            object.addProperty("type", "pickup");
                        object.addProperty("location", selectedLocation.getId());
                        // Pickup and dine-in orders carry no delivery cost, which also keeps it
                        // out of VAT and total.
                        deliveryCost = 0;
                        break;
                    case DINE_IN:
                        object.addProperty("type", "eat-in");
                        object.addProperty("location", selectedLocation.getId());
                        deliveryCost = 0;
                        break;
                    case DELIVERY:
                        // Delivery keeps the delivery cost computed above.
                        object.addProperty("type", "deliver");
                        Address address = AppCache.getInstance().getOrderAddress();
                        if (address != null) {
                            object.addProperty("address", address.getId());
                        }
                        break;
                    case ELVETRO:
                        // Without a car, the elvetro order is sent with no type or location.
                        if(AppCache.getInstance().getElvetroCar() != null) {
                            object.addProperty("location", AppCache.getInstance().getOrderStore().getId());
                            object.addProperty("car-id", AppCache.getInstance().getElvetroCar().id);
                            object.addProperty("type", "elvetro");
                        }
                        break;
                }
            }

            // VAT is only added for exclusive pricing, on discounted subtotal plus delivery.
            // Example: 50 + 10 at a rate of 15 gives 9.00. For any other VAT type, vatAmount stays
            // 0 and no vat-amount field is sent.
            if (selectedConcept.getVatType().equalsIgnoreCase("exclusive")) {
                vatAmount = subtotalAfterDiscount + deliveryCost;
                vatAmount = selectedConcept.getVatRate() / 100.0 * vatAmount;
                object.addProperty("vat-amount", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", vatAmount)));
            }

            // Continuing the example: 50 + 10 + 9 gives a total of 69.00, rounded to two places
            // and never below zero.
            total = subtotalAfterDiscount + deliveryCost + vatAmount;
            total = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", total));
            if (total < 0)
                total = 0;
            object.addProperty("total", total);

            double itemPrice;
            // This local array shadows the items field; the offered items are not read or changed
            // while the payload is built.
            JsonArray items = new JsonArray();
            for (MenuItem item : cartItems) {
                JsonObject jsonItem = new JsonObject();
                JsonArray sizes = new JsonArray();
                JsonArray ingredients = new JsonArray();

                jsonItem.addProperty("id", item.getId());
                jsonItem.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", item.getAttributes().getPrice(AppCache.getStoreId()))));
                jsonItem.addProperty("quantity", item.getAttributes().getQuantity());
                jsonItem.addProperty("is-reorder", item.getAttributes().isReorder());
                jsonItem.addProperty("is-promotion", item.isPromo());
                jsonItem.addProperty("notes", item.getAttributes().getNotes());

                // Selected sizes, drinks, fries and visible group modifiers all go into the single
                // "modifiers" array, each with the price from TranslationHelper.getModifierPrice.
                for (ModifierItem variant : item.getSizes().getModifierItems()) {
                    if (variant.getAttributes().isSelected()) {
                        JsonObject modifier = new JsonObject();
                        modifier.addProperty("id", variant.getId());
                        itemPrice = TranslationHelper.getModifierPrice(variant);
                        modifier.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", +itemPrice)));
                        modifier.addProperty("quantity", variant.getAttributes().getQuantity());
                        sizes.add(modifier);
                    }
                }

                for (ModifierItem variant : item.getDrinks().getModifierItems()) {
                    if (variant.getAttributes().isSelected()) {
                        JsonObject modifier = new JsonObject();
                        modifier.addProperty("id", variant.getId());
                        itemPrice = TranslationHelper.getModifierPrice(variant);
                        modifier.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", + itemPrice)));
                        modifier.addProperty("quantity", variant.getAttributes().getQuantity());
                        sizes.add(modifier);
                    }
                }

                for (ModifierItem variant : item.getFries().getModifierItems()) {
                    if (variant.getAttributes().isSelected()) {
                        JsonObject modifier = new JsonObject();
                        modifier.addProperty("id", variant.getId());
                        itemPrice = TranslationHelper.getModifierPrice(variant);
                        modifier.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", + itemPrice)));
                        modifier.addProperty("quantity", variant.getAttributes().getQuantity());
                        sizes.add(modifier);
                    }
                }

                VisibilityConfig visibilityConfig;
                for (ModifierGroup modifier : item.getModifierGroups()
                ) {
                    visibilityConfig = modifier.getAttributes().getVisibilityConfig();
                    if (visibilityConfig != null && visibilityConfig.getInitialValue() != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden"))
                        continue;
                    for (ModifierItem variant : modifier.getModifierItems()) {
                        if (variant.getAttributes().isSelected()) {
                            JsonObject mdf = new JsonObject();
                            mdf.addProperty("id", variant.getId());
                            itemPrice = TranslationHelper.getModifierPrice(variant);
                            mdf.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", itemPrice)));

                            mdf.addProperty("quantity", variant.getAttributes().getQuantity());
                            sizes.add(mdf);
                        }
                    }
                }

                // Modifier items attached directly to the menu item are all sent, with no check on
                // their selected flag.
                for (ModifierItem variant : item.getModifierItems()) {
                    JsonObject mdf = new JsonObject();
                    mdf.addProperty("id", variant.getId());
                    itemPrice = TranslationHelper.getModifierPrice(variant);
                     mdf.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", itemPrice)));

                    mdf.addProperty("quantity", variant.getAttributes().getQuantity());
                    sizes.add(mdf);
                }

                // Only ingredients whose selected flag is false are sent in the "ingredients"
                // array.
                for (Ingredient ingredient : item.getIngredients()) {
                    if (!ingredient.getAttributes().isSelected()) {
                        JsonObject mdf = new JsonObject();
                        mdf.addProperty("id", ingredient.getId());
                        mdf.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", ingredient.getAttributes().getPrice())));
                        mdf.addProperty("quantity", ingredient.getAttributes().getQuantity());
                        ingredients.add(mdf);
                    }
                }
                jsonItem.add("ingredients", ingredients);

                jsonItem.add("modifiers", sizes);

                items.add(jsonItem);
            }
            object.add("items", items);

            // UpsellOrderCallback receives this presenter and the campaign to handle the server
            // response.
            SoloApi.createCartApi().postCustomerData(object, new UpsellOrderCallback(this, campaign));
        }else{
            // Nothing is posted in this case, so the loading dialog is closed here.
            view.hideLoadingDialog();
        }
    }

    /**
     * Fills one row from the item at position. The row border and quantity controls show only for
     * items with a quantity that don't need customizing. A struck-through old price shows when a
     * list price exists, and the image is loaded with Glide.
     */
    @Override
    public void bindItem(int position, UpsellViewHolder holder){
        MenuItem item = items.get(position);

        holder.container.setOnClickListener(new SwitchClickListener(16, holder, item));

        // Items that must be customized never show the plus/minus controls, whatever their
        // quantity.
        if(item.isMustBeCustomized() || item.getAttributes().getQuantity() == 0){
            holder.quantityLayout.setVisibility(View.GONE);
            holder.container.setStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), android.R.color.transparent));
        }else{
            holder.quantityLayout.setVisibility(View.VISIBLE);
            holder.container.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
        }

        // A list price above zero marks a discount: the formatted list price gets a strikethrough
        // span over its full length.
        if(item.getAttributes().getListPrice() > 0) {
            String formatted = PriceFormatter.formatPrice(item.getAttributes().getListPrice());
            SpannableString spanText = new SpannableString(formatted);
            spanText.setSpan(new StrikethroughSpan(), 0, formatted.length(), 0);

            holder.oldPrice.setText(spanText);
            holder.discountIndicator.setVisibility(View.VISIBLE);
            holder.oldPrice.setVisibility(View.VISIBLE);
        }else{
            holder.discountIndicator.setVisibility(View.GONE);
            holder.oldPrice.setVisibility(View.GONE);
        }

        // The listeners are recreated on each bind so they act on this holder.
        holder.plus.setOnClickListener(new QuantityClickListener(0, holder));
        holder.minus.setOnClickListener(new QuantityClickListener(1, holder));

        String imageUrl = item.getAttributes().getImage();
        // Null, the literal text "null", empty, or an existing default-image path all fall back to
        // the same default image.
        if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty() || imageUrl.toLowerCase().contains("default-image.png"))
            imageUrl = "https://cdn.menuapp.example/system/default-image.png";

        // Caches in memory and on disk, fades the image in, and lets UpsellImageListener hide the
        // image view if loading fails.
        Glide.with(holder.itemView.getContext())
                .load(imageUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new UpsellImageListener(holder))
                .into(holder.image);


        // Quantity text is converted to Latin digits.
        holder.quantity.setText(PriceFormatter.toLatinDigits(String.valueOf(item.getAttributes().getQuantity())));
        holder.name.setText(item.getAttributes().getName());

        // The row price uses the order store's id, or null when no store is set; this can differ
        // from the AppCache.getStoreId price used for totals.
        String locationId = null;
        if(AppCache.getInstance().getOrderStore() != null)
            locationId = AppCache.getInstance().getOrderStore().getId();
        holder.price.setText(PriceFormatter.formatPrice(item.getAttributes().getPrice(locationId)));
    }
}
