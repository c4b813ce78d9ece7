/*
 * Turns a coupon JSON payload into a Campaign held by this presenter and later builds and posts an
 * order for it. loadCoupon must run first: it sets the shared campaign field that placeOrder
 * reads, and clears it again on a parse failure. placeOrder recomputes the cart subtotal from the
 * cached menu items and their selected options, adjusts the delivery charge for the free-delivery
 * threshold and any delivery promotion, fills in type-specific fields, and serializes every cart
 * item with its modifiers and ingredients. Cart, store and order-type data come from the AppCache
 * singleton and the customer from SecurePrefs, and failures or an empty cart reach the user
 * through view.showMessage.
 */
package app.coupon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;


import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.GsonProvider;

import app.api2.SoloApi;
import app.data.AppCache;
import app.data.SecurePrefs;

public final class CouponPresenterImpl implements PromotionsView {

    public final CampaignsView view;
    public ArrayList items = new ArrayList<>();
    /**
     * Null until loadCoupon parses a payload. A later failed parse resets it to null, so
     * placeOrder then shows the add-items message instead of posting a stale coupon.
     */
    public Campaign campaign = null;

    public CouponPresenterImpl(CampaignsView view) {
        this.view = view;
        // The presenter registers itself with the view here, so the view holds it before any
        // coupon is loaded.
        this.view.setPresenter(this);
    }

    /**
     * Input must be a JSON object string, otherwise the JSONException path runs and the campaign
     * is cleared.
     */
    public final void loadCoupon(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            this.campaign = Campaign.parseCoupon(jsonObject);

            // Both checks are needed: getJSONObject throws on an explicit JSON null, which would
            // otherwise send a valid coupon down the error path.
            if (jsonObject.has("promotion") && !jsonObject.isNull("promotion")) {
                // The promotion is serialized back to a string so Gson can map the org.json object
                // onto the Promotion model.
                String promotionStr = jsonObject.getJSONObject("promotion").toString();
                Promotion promotion = GsonProvider.createGson().fromJson(promotionStr, Promotion.class);
                // When Gson yields nothing, the campaign keeps whatever promotion parseCoupon gave
                // it.
                if (promotion != null) {
                    this.campaign.setPromotion(promotion);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            this.campaign = null;
            // The message comes from a translation key, and the second showMessage argument is
            // true here but false for the empty-cart message.
            String str = AppCache.getInstance().translate("coupon_default_error");
            this.view.showMessage(str, true);
        }
    }

    /**
     * Applies the coupon again once the previously applied one was dropped (CouponDialogListener
     * 0).
     */
    public final void reload() {
        // Delegates to placeOrder, so it has the same preconditions: a parsed campaign and at
        // least one cart item.
        placeOrder();
    }

    public final void placeOrder() {
        Campaign campaign = this.campaign;
        String discountData;
        // Both a null campaign and an empty cart fall through to the same add-items message at the
        // end.
        if (campaign != null && AppCache.getInstance().getCartItemCount() > 0) {
            Customer customer = SecurePrefs.getInstance().getCustomer();
            Concept concept = AppCache.getInstance().getConcept();
            Store store = AppCache.getInstance().getOrderStore();
            // This list is kept for serializing items later, while the subtotal loop below fetches
            // the cart list again.
            ArrayList cartItems = AppCache.getInstance().getCartMenuItems();
            double subtotal = 0.0;

            Iterator cartIterator = AppCache.getInstance().getCartMenuItems().iterator();
            while (cartIterator.hasNext()) {
                MenuItem menuItem = (MenuItem) cartIterator.next();
                // The base price is looked up for the current order store's id, or for null when
                // no store is chosen.
                double itemTotal = menuItem.getPrice(AppCache.getInstance().getOrderStore() != null ? AppCache.getInstance().getOrderStore().getId() : null);

                // index of the selected size, used to pick the combo variant
                int sizeIndex = 0;
                // When an item has sizes, its base price is dropped unless it is a promo item, and
                // the first selected size price is added. Example: base 5.00 and size 6.50 give
                // 6.50, or 11.50 for a promo item.
                if (menuItem.getSizes().getModifierItems().size() > 0) {
                    itemTotal = menuItem.isPromo() ? itemTotal : 0.0D;
                    Iterator sizeIterator = menuItem.getSizes().getModifierItems().iterator();

                    int index = 0;
                    while (sizeIterator.hasNext()) {
                        ModifierItem size = (ModifierItem) sizeIterator.next();
                        if (size.getAttributes().isSelected()) {
                            itemTotal += size.getAttributes().getPrice();
                            // Records the selected size position, which stays 0 if none is
                            // selected, and is used later to pick the combo variant.
                            sizeIndex = index;
                            break;
                        }

                        ++index;
                    }
                }

                // Only the first selected drink is charged, and the fries loop below works the
                // same way. Neither is multiplied by a modifier quantity.
                for (ModifierItem drink : menuItem.getDrinks().getModifierItems()) {
                    if (drink.getAttributes().isSelected()) {
                        itemTotal += drink.getAttributes().getPrice();
                        break;
                    }
                }

                for (ModifierItem fries : menuItem.getFries().getModifierItems()) {
                    if (fries.getAttributes().isSelected()) {
                        itemTotal += fries.getAttributes().getPrice();
                        break;
                    }
                }

                // Every selected ingredient adds its price once, without its own quantity.
                for (Ingredient ingredient : menuItem.getIngredients()) {
                    if (ingredient.getAttributes().isSelected()) {
                        itemTotal += ingredient.getAttributes().getPrice();
                    }
                }

                // Groups whose visibility starts as hidden are not charged. Visible selected
                // modifiers are charged price times quantity, for example 0.75 x 2 = 1.50.
                for (ModifierGroup group : menuItem.getModifierGroups()) {
                    VisibilityConfig visibilityConfig = group.getAttributes().getVisibilityConfig();
                    if (visibilityConfig != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                        continue;
                    }

                    for (ModifierItem modifier : group.getModifierItems()) {
                        if (modifier.getAttributes().isSelected()) {
                            itemTotal += modifier.getAttributes().getPrice() * (double) modifier.getAttributes().getQuantity();
                        }
                    }
                }

                // The broad catch means a missing combo variant or null field only stops the
                // remaining combo pricing for this item. Anything already added to itemTotal is
                // kept, and the item still counts toward the subtotal.
                try {
                    if (menuItem.isCombo) {
                        for (MenuItemComponents component : menuItem.combo.get(sizeIndex).components) {
                            for (ComponentModifierItem componentItem : component.items) {
                                if (componentItem.selected) {
                                    // Sandwich-only items do not add the component prices, but
                                    // their modifiers can still be charged below.
                                    if (!menuItem.isSandwichOnly) {
                                        itemTotal += componentItem.price;
                                    }

                                    if (!componentItem.modifierGroups.isEmpty()) {
                                        // This branch handles components whose English and French
                                        // names both lack "sandwich". For sandwich-only items it
                                        // skips these components unless
                                        // customFieldObjectMap.isNotItemable is set.
                                        if (!component.name.getEnglish().toLowerCase().contains("sandwich") && !component.name.getFrench().toLowerCase().contains("sandwich")) {
                                            if (menuItem.isSandwichOnly || component.name.getEnglish().toLowerCase().contains("sandwich") || component.name.getFrench().toLowerCase().contains("sandwich")) {
                                                if (component.name.getEnglish().toLowerCase().contains("sandwich")) {
                                                    continue;
                                                }

                                                if (component.name.getFrench().toLowerCase().contains("sandwich")) {
                                                    continue;
                                                }

                                                if (!menuItem.customFieldObjectMap.isNotItemable) {
                                                    continue;
                                                }
                                            }

                                            for (ModifierGroup group : componentItem.modifierGroups) {
                                                // the first free modifiers of a group are not charged
                                                int freeUsed = 0;
                                                for (ModifierItem modifier : group.getModifierItems()) {
                                                    if (modifier.getAttributes().isSelected()) {
                                                        // Example with 2 free: modifier A (qty 1, 0.50)
                                                        // stays free with freeUsed 1. Then B (qty 2, 0.60)
                                                        // gives counted 3, so it is charged 0.60 x 1 and
                                                        // freeUsed caps at 2. After that, C (qty 1, 0.40) is
                                                        // charged in full.
                                                        if (group.getAttributes().getFreeModifiersCount() > 0 && freeUsed < group.getAttributes().getFreeModifiersCount()) {
                                                            int counted = freeUsed + modifier.getAttributes().getQuantity();
                                                            if (counted < group.getAttributes().getFreeModifiersCount()) {
                                                                freeUsed += modifier.getAttributes().getQuantity();
                                                                continue;
                                                            }

                                                            // Reaching the allowance exactly, for example
                                                            // counted 2 with 2 free, charges price x 0 but still
                                                            // marks the allowance as used up.
                                                            freeUsed = group.getAttributes().getFreeModifiersCount();
                                                            itemTotal += modifier.getAttributes().getPrice() * (double) (counted - group.getAttributes().getFreeModifiersCount());
                                                            continue;
                                                        }

                                                        itemTotal += modifier.getAttributes().getPrice() * (double) modifier.getAttributes().getQuantity();
                                                    }
                                                }
                                            }
                                            // Skips the sandwich handling below, because this
                                            // component's groups are already priced.
                                            continue;
                                        }

                                        // sandwich components only charge the "yourway" group
                                        ArrayList<ModifierGroup> modifierGroups = componentItem.modifierGroups;
                                        // Sandwich components charge only the first group labelled
                                        // "yourway" (any case). Their selected modifiers are
                                        // charged once each, ignoring quantity, and other groups
                                        // are not charged.
                                        int yourWayIndex = -1;
                                        for (int index = 0; index < modifierGroups.size(); index++) {
                                            if (modifierGroups.get(index).getAttributes().getLabel().equalsIgnoreCase("yourway")) {
                                                yourWayIndex = index;
                                                break;
                                            }
                                        }

                                        if (yourWayIndex != -1) {
                                            for (int index = 0; index < componentItem.modifierGroups.get(yourWayIndex).getModifierItems().size(); ++index) {
                                                if (componentItem.modifierGroups.get(yourWayIndex).getModifierItems().get(index).getAttributes().isSelected()) {
                                                    itemTotal += componentItem.modifierGroups.get(yourWayIndex).getModifierItems().get(index).getAttributes().getPrice();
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

                // The per-unit total, including options, is multiplied by the cart line quantity.
                subtotal += itemTotal * (double) menuItem.getAttributes().getQuantity();
            }

            // Starts from the concept's standard delivery charge. A nonzero free-delivery
            // threshold that the subtotal meets swaps in the special price, for example threshold
            // 30.00 with subtotal 32.40.
            double deliveryCharge = concept.getDeliveryCharge();

            try {
                double minimumFreeDelivery = concept.getMinimumOrderAmountFreeDelivery();
                if (minimumFreeDelivery != 0.0D && subtotal >= minimumFreeDelivery) {
                    deliveryCharge = concept.getSpecialDeliveryPrice();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            JsonObject order = new JsonObject();
            // The customer id is sent only when a customer is stored.
            if (customer != null) {
                order.addProperty("customer", customer.getId());
            }
            order.addProperty("campaign-id", campaign.getId());
            order.addProperty("source", "Android");
            order.addProperty("notes", AppCache.getInstance().getCartNotes());
            // Locale.ENGLISH keeps a dot as the decimal separator so parseDouble accepts the
            // formatted text. Example: 12.3456 becomes 12.35.
            order.addProperty("subtotal", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", subtotal)));

            // A delivery promotion is looked at only when there is a charge to reduce, and its
            // type strings are compared exactly.
            if (deliveryCharge != 0.0D) {
                boolean hasFreeDelivery = false;

                try {
                    if (campaign.getPromotion() != null && campaign.getPromotion().getAttributes().getType().equals("delivery")) {
                        // Percentage promotions of 100 or more make delivery free, and smaller
                        // ones scale it: 4.00 with 25 becomes 3.00. Fixed amounts at or above the
                        // charge make it free, and smaller ones subtract: 4.00 - 1.50 = 2.50.
                        if (campaign.getPromotion().getAttributes().getDiscountType().equals("percentage")) {
                            if (campaign.getPromotion().getAttributes().getDiscountValue() >= 100.0D) {
                                hasFreeDelivery = true;
                            } else {
                                deliveryCharge *= 1 - campaign.getPromotion().getAttributes().getDiscountValue() / 100;
                            }
                        } else if (campaign.getPromotion().getAttributes().getDiscountValue() >= deliveryCharge) {
                            hasFreeDelivery = true;
                        } else {
                            deliveryCharge -= campaign.getPromotion().getAttributes().getDiscountValue();
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading the promotion keeps the charge as it stood and
                    // prevents zeroing.
                    e.printStackTrace();
                    hasFreeDelivery = false;
                }

                if (hasFreeDelivery) {
                    deliveryCharge = 0.0D;
                }
            }

            // The total equals the subtotal here, so the discount stays 0 for any non-negative
            // subtotal. Only a negative subtotal clamps the total to 0 and records the subtotal as
            // the discount.
            double total = subtotal - 0.0D;
            double discountAmount = 0.0D;

            if (total >= 0.0D) {
                discountAmount = 0.0D;
            } else {
                total = 0.0D;
                discountAmount = subtotal;
            }

            order.addProperty("discount", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", discountAmount)));

            if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY && AppCache.getInstance().getOrderAddress() == null) {
                AppCache.getInstance().getOrderDeliveryAddress();
            }

            if (AppCache.getInstance().getOrderType() == OrderType.PICKUP
                    || AppCache.getInstance().getOrderType() == OrderType.DINE_IN
                    || AppCache.getInstance().getOrderType() == OrderType.ELVETRO) {
                AppCache.getInstance().getOrderStore();
            }

            // Sets the order "type" and location for each order type. PICKUP, DINE_IN and NONE
            // zero the delivery charge before the total is computed, while DELIVERY and ELVETRO
            // keep it in the total.
            switch (AppCache.getInstance().getOrderType()) {
                case DELIVERY:
                    order.addProperty("type", "deliver");
                    order.addProperty("delivery-charge", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", deliveryCharge)));

                    Address address = AppCache.getInstance().getOrderAddress();
                    if (address != null) {
                        order.addProperty("address", address.getId());
                    }
                    break;
                case PICKUP:
                    // "to-go" is sent when the app offers exactly three order types or includes
                    // DINE_IN, otherwise "pickup". Example: DELIVERY and PICKUP give "pickup",
                    // while PICKUP and DINE_IN give "to-go".
                    discountData = AppCache.getInstance().getApplication().getAttributes().getOrderTypes().size() != 3
                            && !AppCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DINE_IN)
                            ? "pickup"
                            : "to-go";

                    order.addProperty("type", discountData);
                    // Pickup and dine-in assume an order store is set, because its id is read
                    // directly.
                    order.addProperty("location", store.getId());
                    deliveryCharge = 0.0D;
                    break;
                case DINE_IN:
                    discountData = "eat-in";
                    order.addProperty("type", discountData);
                    order.addProperty("location", store.getId());
                    deliveryCharge = 0.0D;
                    break;
                case ELVETRO:
                    // Elvetro fields, including the type, are added only when a car is chosen.
                    // Without one, the order is posted with no "type".
                    if (AppCache.getInstance().getElvetroCar() != null) {
                        order.addProperty("location", AppCache.getInstance().getOrderStore().getId());
                        order.addProperty("car-id", AppCache.getInstance().getElvetroCar().id);
                        order.addProperty("type", "elvetro");
                    }
                    break;
                case NONE:
                    deliveryCharge = 0.0D;
                    break;
                default:
                    break;
            }

            // The total is rounded to two decimals, then clamped at zero when posted.
            double finalTotalPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", total + deliveryCharge + 0.0D));

            order.addProperty("total", finalTotalPrice < 0 ? 0.0D : finalTotalPrice);
            JsonArray itemsArray = new JsonArray();
            // Stays null without an order store, and getPrice then receives null just as in the
            // subtotal loop.
            String storeId = null;
            if (AppCache.getInstance().getOrderStore() != null) {
                storeId = AppCache.getInstance().getOrderStore().getId();
            }

            Iterator itemIterator = cartItems.iterator();

            while (itemIterator.hasNext()) {
                MenuItem cartItem = (MenuItem) itemIterator.next();
                JsonObject itemObject = new JsonObject();
                JsonArray modifiers = new JsonArray();
                JsonArray ingredients = new JsonArray();
                itemObject.addProperty("id", cartItem.getId());
                // Each item is posted with its base price only, and its chosen options are listed
                // separately under "modifiers".
                itemObject.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", cartItem.getPrice(storeId))));
                itemObject.addProperty("quantity", cartItem.getAttributes().getQuantity());
                itemObject.addProperty("is-reorder", cartItem.getAttributes().isReorder());
                itemObject.addProperty("is-promotion", cartItem.isPromo());
                itemObject.addProperty("notes", cartItem.getAttributes().getNotes());

                // Unlike the subtotal loop, which charges only the first selected size, drink or
                // fries, every selected entry is listed here.
                for (ModifierItem size : cartItem.getSizes().getModifierItems()) {
                    if (size.getAttributes().isSelected()) {
                        JsonObject sizeObject = new JsonObject();
                        sizeObject.addProperty("id", size.getId());
                        // The helper receives the modifier price, the two-decimal pattern, and the
                        // "price" and "quantity" keys to fill on the JSON object.
                        TranslationHelper.addPriceAndQuantity(Locale.ENGLISH, "%.2f", new Object[]{TranslationHelper.getModifierPrice(size)}, sizeObject, "price", size, "quantity");
                        modifiers.add(sizeObject);
                    }
                }

                for (ModifierItem drink : cartItem.getDrinks().getModifierItems()) {
                    if (drink.getAttributes().isSelected()) {
                        JsonObject drinkObject = new JsonObject();
                        drinkObject.addProperty("id", drink.getId());
                        TranslationHelper.addPriceAndQuantity(Locale.ENGLISH, "%.2f", new Object[]{TranslationHelper.getModifierPrice(drink)}, drinkObject, "price", drink, "quantity");
                        modifiers.add(drinkObject);
                    }
                }

                for (ModifierItem fries : cartItem.getFries().getModifierItems()) {
                    if (fries.getAttributes().isSelected()) {
                        JsonObject friesObject = new JsonObject();
                        friesObject.addProperty("id", fries.getId());
                        TranslationHelper.addPriceAndQuantity(Locale.ENGLISH, "%.2f", new Object[]{TranslationHelper.getModifierPrice(fries)}, friesObject, "price", fries, "quantity");
                        modifiers.add(friesObject);
                    }
                }

                // Hidden groups are left out of the payload, matching the subtotal rule.
                for (ModifierGroup group : cartItem.getModifierGroups()) {
                    VisibilityConfig visibilityConfig = group.getAttributes().getVisibilityConfig();
                    if (visibilityConfig != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                        continue;
                    }

                    for (ModifierItem modifier : group.getModifierItems()) {
                        if (modifier.getAttributes().isSelected()) {
                            JsonObject modifierObject = new JsonObject();
                            modifierObject.addProperty("id", modifier.getId());
                            TranslationHelper.addPriceAndQuantity(Locale.ENGLISH, "%.2f", new Object[]{TranslationHelper.getModifierPrice(modifier)}, modifierObject, "price", modifier, "quantity");
                            modifiers.add(modifierObject);
                        }
                    }
                }

                // Every entry of getModifierItems is listed without a selection check, and these
                // entries are not part of the subtotal above.
                Iterator<ModifierItem> modifierIterator = cartItem.getModifierItems().iterator();
                while (modifierIterator.hasNext()) {
                    Object[] priceArgs = new Object[1];
                    ModifierItem modifier = modifierIterator.next();
                    JsonObject modifierObject = new JsonObject();
                    modifierObject.addProperty("id", modifier.getId());
                    priceArgs[0] = TranslationHelper.getModifierPrice(modifier);
                    TranslationHelper.addPriceAndQuantity(Locale.ENGLISH, "%.2f", priceArgs, modifierObject, "price", modifier, "quantity");
                    modifiers.add(modifierObject);
                }

                // Ingredients are listed when they are not selected, the opposite of the subtotal
                // loop, which charges selected ones.
                for (Ingredient ingredient : cartItem.getIngredients()) {
                    if (!ingredient.getAttributes().isSelected()) {
                        JsonObject ingredientObject = new JsonObject();
                        ingredientObject.addProperty("id", ingredient.getId());
                        ingredientObject.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", ingredient.getAttributes().getPrice())));
                        ingredientObject.addProperty("quantity", ingredient.getAttributes().getQuantity());
                        ingredients.add(ingredientObject);
                    }
                }

                itemObject.add("ingredients", ingredients);
                itemObject.add("modifiers", modifiers);
                itemsArray.add(itemObject);
            }

            order.add("items", itemsArray);
            // The response is handled by a PromotionResponseHandler built with this presenter and
            // the code 1.
            SoloApi.createCartApi().postCustomerData(order, new PromotionResponseHandler(this, 1));
        } else {
            // The English fallback text is used when the translation key has no entry.
            discountData = AppCache.getInstance().translateOrDefault("please_add_items_to_your_cart", "Please add items to your cart to avail this offer");
            this.view.showMessage(discountData, false);
        }

    }
}
