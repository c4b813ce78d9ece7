/*
 * Drives a checkout screen from cached app state. It prices cart items from their sizes, drinks,
 * sides, modifier groups with free allowances and combo components, then works out delivery,
 * discount, VAT and points totals and builds the order JSON. placeOrder posts a locally priced
 * payload with promo items left out. submitOrder sends the payment data, and its payload takes its
 * totals from public fields such as orderTotal, discount and deliveryFee. Payment choices,
 * schedule checks and a prayer-times request for the store are resolved here and pushed to the
 * OrderScreen. Once an order id is held, checkUpsell and captureCharge act on it.
 */
package app.checkout;

import android.content.SharedPreferences;
import android.text.SpannedString;
import android.util.Pair;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.ApplicationAttributes;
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
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;

import api.OrderApi;
import api.PrayerTimesApi;

import app.api.ApiHeaders;
import app.api2.ResponseCallback;
import app.api2.SoloApi;
import app.auth2.RequestCallback;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;
import app.database.dao.FacilityDao;

import address.AddressSaveCallback;

import app.util.PriceFormatter;

import translation.TranslationHelper;

import app.util2.GsonProvider;

import cart.CartManager;

import dates.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Presenter for one OrderScreen. The screen is handed in once, the presenter registers itself on
 * it, and results go back through view calls. Most inputs are read from the AppCache and
 * SecurePrefs singletons when a method runs rather than kept in fields.
 */
public final class CheckoutPresenter implements OrderView {
    /**
     * Id of the created order. checkUpsell sends it in the upsell request and captureCharge parses
     * it as an int, so it must hold a numeric id before either runs. prepareOrder resets it to
     * null.
     */
    public String orderId;
    /**
     * Copied from the cache in start and emptied by loadLoyaltyTransaction. While non-empty,
     * buildOrderJson attaches it as a loyalty object.
     */
    public String loyaltyTransactionId;
    public final OrderScreen view;

    /**
     * Sent as vat-amount, rounded to two places, only by the place-order build, only when the
     * concept's VAT type is exclusive and only when this value is above zero.
     */
    public double vatAmount;
    public double vatExclusiveAmount;
    public JsonObject pendingPayload = null;

    /**
     * The cartItems field initializer runs before this body, so the assignment below replaces that
     * empty list with the cache's cart list. Coupon and campaign menu items are flagged as promo
     * before being appended. An exception while reading them is printed, and anything appended
     * before it stays.
     */
    public CheckoutPresenter(OrderScreen orderScreen) {
        this.view = orderScreen;
        view.setPresenter(this);

        cartItems = AppCache.getInstance().getCartMenuItems();
        try {
            if (AppCache.getInstance().getCouponMenuItem() != null){
                MenuItem item =  AppCache.getInstance().getCouponMenuItem();
                item.setPromo(true);
                cartItems.add(item);
            }
            if (AppCache.getInstance().getCampaignPromotionMenuItem() != null){
                MenuItem item =  AppCache.getInstance().getCampaignPromotionMenuItem();
                item.setPromo(true);
                cartItems.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Delivery orders check the deliver payment set. Every other order type, null included, checks
     * the pickup set. The result depends only on the cached application and order type.
     */
    public static boolean isPaymentTypeAllowed(PaymentType paymentType) {
        boolean isAllowed;
        Application application = AppCache.getInstance().getApplication();
        OrderType orderType = AppCache.getInstance().getOrderType();
        ApplicationAttributes attributes = application.getAttributes();
        isAllowed = (orderType == OrderType.DELIVERY ? attributes.getDeliverPaymentTypes() : attributes.getPickupPaymentTypes())
                .contains(paymentType);
        return isAllowed;
    }

    /**
     * Builds the line total of one menu item. It starts from the base price for the order store,
     * using a null store id when no store is cached. It then adds the selected size, the first
     * selected drink and side, the visible modifier groups, the selected ingredients and the combo
     * components, and multiplies by a quantity. Cart totals call it with isUpsell false;
     * checkUpsell calls it with true.
     */
    public final double calculateItemPrice(boolean isUpsell, final MenuItem item) {
        double price = item.getPrice(AppCache.getInstance().getOrderStore() != null ? AppCache.getInstance().getOrderStore().getId() : null);

        // index of the selected size, used to pick the combo variant
        int comboSizeIndex = 0;
        // When the item has sizes, a non-promo item drops its base price so the selected size's
        // price stands in for it, while a promo item keeps its base and adds the size price.
        // Example: base 12 with sizes 10 and 14, the second selected, gives 14 and comboSizeIndex
        // 1.
        if (item.getSizes().getModifierItems().size() > 0) {
            if (!item.isPromo())
                price = 0;

            int index = 0;
            Iterator sizes = item.getSizes().getModifierItems().iterator();
            while (sizes.hasNext()) {
                ModifierItem size = (ModifierItem) sizes.next();
                if (size.getAttributes().isSelected()) {
                    price += size.getAttributes().getPrice() ;
                    comboSizeIndex = index;
                    // Only the first selected size counts, and its position picks the combo
                    // variant further down.
                    break;
                }
                index++;
            }
        }

        // Drinks and sides each contribute only their first selected entry.
        for (ModifierItem drink : item.getDrinks().getModifierItems()) {
            if (drink.getAttributes().isSelected()) {
                price += drink.getAttributes().getPrice() ;
                break;
            }
        }
        for (ModifierItem side : item.getFries().getModifierItems()) {
            if (side.getAttributes().isSelected()) {
                price += side.getAttributes().getPrice() ;
                break;
            }
        }

        for (ModifierGroup group : item.getModifierGroups()) {
            // skip modifiers that are supposed to be hidden
            if(group.getAttributes().getVisibilityConfig() != null){
                if(group.getAttributes().getVisibilityConfig().getInitialValue() != null && group.getAttributes().getVisibilityConfig().getInitialValue().equalsIgnoreCase("hidden")){
                    continue;
                }
            }

            // index counts how many of this group's free modifier slots are used so far. It
            // restarts at 0 for every group.
            int index = 0;
            for (ModifierItem modifier : group.getModifierItems()) {
                if (modifier.getAttributes().isSelected()) {
                    // While index is below the free count, TranslationHelper.accumulateQuantity
                    // decides the case. If its value is below the free count, that value becomes
                    // the new index and nothing is charged. Otherwise only the part above the free
                    // count is charged and index is pinned at the limit, so later selections in
                    // the group are charged price times quantity in full.
                    if (group.getAttributes().getFreeModifiersCount() > 0 && index < group.getAttributes().getFreeModifiersCount()) {
                        if (TranslationHelper.accumulateQuantity(modifier, index) < group.getAttributes().getFreeModifiersCount()) {
                            index = TranslationHelper.accumulateQuantity(modifier, index);
                        } else {
                            int differenceIndex = TranslationHelper.accumulateQuantity(modifier, index) - group.getAttributes().getFreeModifiersCount();
                            index = group.getAttributes().getFreeModifiersCount();
                            price += modifier.getAttributes().getPrice() * differenceIndex;
                        }
                    } else {
                        price += modifier.getAttributes().getPrice()*modifier.getAttributes().getQuantity();
                    }
                }
            }
        }

        for (Ingredient ingredient : item.getIngredients()) {
            if (ingredient.getAttributes().isSelected()) {
                price += ingredient.getAttributes().getPrice();
            }
        }

        // A failure in combo pricing is printed and the price summed so far is kept. One example
        // is comboSizeIndex reaching past the end of the combo list, which makes get throw.
        try {
            if (item.isCombo) {
                for (MenuItemComponents itemComponent : item.combo.get(comboSizeIndex).components) {
                    for (ComponentModifierItem componentModifierItem : itemComponent.items) {
                        if (componentModifierItem.selected) {
                            // Sandwich-only combos add no component prices, but the component's
                            // modifier groups below are still charged.
                            if (!item.isSandwichOnly) {
                                price += componentModifierItem.price;
                            }


                            // Check for modifier groups on each menu item
                            if (!componentModifierItem.modifierGroups.isEmpty()) {
                                for (ModifierGroup group : componentModifierItem.modifierGroups) {
                                    int index = 0;
                                    for (ModifierItem modifier : group.getModifierItems()) {
                                        if (modifier.getAttributes().isSelected()) {

                                            // Same free-allowance rule, with index plus the
                                            // modifier's quantity written out. Example: free count
                                            // 2, then A with quantity 1 and price 3, then B with
                                            // quantity 2 and price 4. A moves index to 1 at no
                                            // charge. For B the sum is 3, which is not below 2, so
                                            // 1 unit is charged and 4 is added. A sum exactly
                                            // equal to the free count takes the else branch and
                                            // charges price times zero.
                                            if (group.getAttributes().getFreeModifiersCount() > 0 && index < group.getAttributes().getFreeModifiersCount()) {
                                                if ((index+modifier.getAttributes().getQuantity()) < group.getAttributes().getFreeModifiersCount()) {
                                                    index += modifier.getAttributes().getQuantity();
                                                } else {
                                                    int differenceIndex = (index+modifier.getAttributes().getQuantity()) - group.getAttributes().getFreeModifiersCount();
                                                    index = group.getAttributes().getFreeModifiersCount();
                                                    price += modifier.getAttributes().getPrice() * differenceIndex;
                                                }
                                            } else {
                                                price += modifier.getAttributes().getPrice()*modifier.getAttributes().getQuantity();
                                            }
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

        // an upsell is charged for the upsell quantity when it does not exceed the ordered quantity
        if (isUpsell && !item.isPromo() && item.getAttributes().getUpsellQuantity() <= item.getAttributes().getQuantity())
            price *= item.getAttributes().getUpsellQuantity();
        else
            price *= item.getAttributes().getQuantity();

        return price;
    }

    /**
     * Adds the non-upsell price of every item in the cache's cart list, then the coupon item
     * priced through calculateItemPrice. For a campaign promotion item it adds the promotion's
     * configured item price instead of the item's own price. An exception in the promo step is
     * printed and the sum so far is returned. No rounding or floor is applied.
     */
    public final double calculateCartTotal() {
        double total = 0;
        for (MenuItem item : (ArrayList<MenuItem>) AppCache.getInstance().getCartMenuItems()) {
            total += calculateItemPrice(false, item);
        }
        try {
            if (AppCache.getInstance().getCouponMenuItem() != null){
                total  += calculateItemPrice(false ,  AppCache.getInstance().getCouponMenuItem());
            }
            if (AppCache.getInstance().getCampaignPromotionMenuItem()!= null){
                total  += AppCache.getInstance().getCampaignPromo().getPromotion().getAttributes().getItemPrice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }
    /**
     * Items that buildOrderJson serializes and checkUpsell scans. The constructor and
     * buildOrderJson both set it to the cache's cart list and append the promo items.
     */
    public ArrayList<MenuItem> cartItems = new ArrayList<>();

    /**
     * Builds the order body in one of two modes. With isPlaceOrder true (placeOrder), prices come
     * from calculateCartTotal and the concept's delivery settings, and promo items are left out.
     * With false (submitOrder), subtotal, discount, delivery fee and total come from the public
     * total fields. Returns the body plus a log map. When isUpsell is true, an analytics map is
     * also sent through CartManager.logOrder.
     */
    public final Pair<JsonObject, HashMap<String, String>> buildOrderJson(boolean isPlaceOrder, boolean isUpsell, Store store, String scheduledTime, int pointsValue, JsonObject  paymentData) {

        Customer customer = SecurePrefs.getInstance().getCustomer();

        Concept concept = AppCache.getInstance().getConcept();

        cartItems = AppCache.getInstance().getCartMenuItems();

        promoItems = AppCache.getInstance().getCartMenuItems();
        try {
            if (AppCache.getInstance().getCouponMenuItem() != null){
                MenuItem item =  AppCache.getInstance().getCouponMenuItem();
                item.setPromo(true);
                cartItems.add(item);
            }
            if (AppCache.getInstance().getCampaignPromotionMenuItem() != null){
                MenuItem item =  AppCache.getInstance().getCampaignPromotionMenuItem();
                item.setPromo(true);
                cartItems.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Place-order mode prices locally. Submit mode swaps in calculateTotalWithPromo, which is
        // built from itemsTotal, unitDiscount and unitCount.
        double subtotal = calculateCartTotal();



        if  (!isPlaceOrder) {
            subtotal = calculateTotalWithPromo();
        }

        // Example: delivery charge 10, free-delivery minimum 100, special price 0. A subtotal of
        // 120 gives 0 and a subtotal of 80 keeps 10. A minimum of 0 turns the switch off. In
        // submit mode deliveryFee overrides the result just below.
        double deliveryCharge = concept.getDeliveryCharge();
        try {
            double minOrderDeliveryCharge = concept.getMinimumOrderAmountFreeDelivery();
            if(minOrderDeliveryCharge != 0 && subtotal >= minOrderDeliveryCharge) {
                deliveryCharge = concept.getSpecialDeliveryPrice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!isPlaceOrder){
            deliveryCharge = this.deliveryFee;
        }

        JsonObject orderData = new JsonObject();
        // add customer if logged in
        if (customer.getId() != null) {
            orderData.addProperty("customer", customer.getId());
        }

        // add the schedule time
        if(scheduledTime != null){
            orderData.addProperty("scheduled-time", scheduledTime);
        }

        // add the alrajhi loyalty transaction id
        if (loyaltyTransactionId != null && !loyaltyTransactionId.isEmpty()) {
            // The provider value is fixed. The id comes from start and is emptied by
            // loadLoyaltyTransaction.
            JsonObject loyaltyObj = new JsonObject();
            loyaltyObj.addProperty("provider", "alrajhi");
            loyaltyObj.addProperty("transaction-id", loyaltyTransactionId);
            orderData.add("loyalty", loyaltyObj);
        }

        // add points to redeem
        if (pointsValue > 0) {
            // pointsValue is scaled by the loyalty conversion string and truncated toward zero by
            // the int cast. Example: 50 with conversion 0.5 gives 25, and 3 gives 1. A conversion
            // string that does not parse throws NumberFormatException and aborts the whole build.
            int points = (int) (pointsValue * Double.parseDouble(SecurePrefs.getInstance().getLoyalty().getAttributes().getPointConversion()));
            orderData.addProperty("points", points);
        }
        orderData.addProperty("source", "Android");

        // add notes
        orderData.addProperty("notes", AppCache.getInstance().getCartNotes());

        // Formatting with Locale.ENGLISH keeps a dot as the decimal separator, so parseDouble
        // accepts it even where the device locale uses a comma. The round trip rounds to two
        // places; for example, 12.346 becomes 12.35.
        orderData.addProperty("subtotal", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",subtotal)));

        // map gathers the analytics values for CartManager.logOrder. It is filled in both modes
        // but only sent when isUpsell is true.
        HashMap<String, Object> map = new HashMap<>();

        // add coupon code
        if (AppCache.getInstance().getCouponCode() != null) {
            JsonArray couponsArray = new JsonArray();
            couponsArray.add(AppCache.getInstance().getCouponCode());
            orderData.add("coupons", couponsArray);
            map.put("coupons" , couponsArray);
        }

        // add campaign id
        if (AppCache.getInstance().getCampaignPromo() != null && AppCache.getInstance().getCampaignPromotion() != null) {
            orderData.addProperty("campaign-id", AppCache.getInstance().getCampaignPromo().getId());
            map.put("campaign-id", AppCache.getInstance().getCampaignPromo().getId());
        }

        // add discount
         subtotal -= (!isPlaceOrder ? discount : 0);
        // Example: in submit mode a subtotal of 30 with a discount of 45 is floored to 0.
        // Place-order mode subtracts nothing and sends a discount of 0.
        if (subtotal < 0)
            subtotal = 0;

        orderData.addProperty("discount", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",!isPlaceOrder ? discount : 0.0d)));

        // add extra order data
        if (!isPlaceOrder && paymentData != null) {
            // Only the listed keys are copied, and only in submit mode. submitOrder passes null
            // here, so when it is the caller nothing is copied.
            if (paymentData.has("loyalty-points-earnable"))
                orderData.add("loyalty-points-earnable", paymentData.get("loyalty-points-earnable"));
            if (paymentData.has("location"))
                orderData.add("location", paymentData.get("location"));
            if (paymentData.has("delivery-charge"))
                orderData.add("delivery-charge", paymentData.get("delivery-charge"));
            if (paymentData.has("charges"))
                orderData.add("charges", paymentData.get("charges"));
            if (paymentData.has("taxes"))
                orderData.add("taxes", paymentData.get("taxes"));
            if (paymentData.has("taxes"))
                orderData.add("taxes", paymentData.get("taxes"));
            if (paymentData.has("discount-display"))
                orderData.add("discount-display", paymentData.get("discount-display"));
            if (paymentData.has("round"))
                orderData.add("round", paymentData.get("round"));
            if (paymentData.has("vat-amount"))
                orderData.add("vat-amount", paymentData.get("vat-amount"));
        }

        // add order type
        switch (AppCache.getInstance().getOrderType()) {
            case DELIVERY:
                orderData.addProperty("type", "deliver");
                Address address = AppCache.getInstance().getOrderAddress();
                if (address != null) {
                    orderData.addProperty("address", address.getId());
                }
                break;
            case PICKUP:
                // Pickup is sent as to-go when the application also offers dine-in, and as pickup
                // otherwise.
                orderData.addProperty("type", AppCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DINE_IN) ? "to-go" : "pickup");

                // add the location if present
                if (store != null) orderData.addProperty("location", store.getId());

                deliveryCharge = 0;
                break;
            case DINE_IN:
                orderData.addProperty("type", "eat-in");

                // add the location if present
                if (store != null) {
                    orderData.addProperty("location", store.getId());
                    // The table label is sent only together with a store location.
                    orderData.addProperty("table-label", AppCache.getInstance().getDineInTableNumber());
                }

                deliveryCharge = 0;

                break;
            case ELVETRO:
                // add the location if present
                if (store != null) {
                    // Here the location is the cached order store's id rather than the store
                    // argument, which only decides whether a location is sent.
                    orderData.addProperty("location", AppCache.getInstance().getOrderStore().getId());
                }

                if (AppCache.getInstance().getElvetroCar() != null) {
                    orderData.addProperty("car-id" , AppCache.getInstance().getElvetroCar().id);
                }

                orderData.addProperty("type", "elvetro");

                deliveryCharge = 0;
                break;
        }
        if (isPlaceOrder && concept.getVatType() != null && concept.getVatType().equalsIgnoreCase("exclusive")) {
            if (vatAmount > 0) {
                orderData.addProperty("vat-amount", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",vatAmount)));
            }
        }
        // Example totals request: subtotal 40 and delivery 10 give 50.00, rounded
        // and floored at 0. The final order instead uses calculateGrandTotal.
        double totalPrice = subtotal + deliveryCharge;
        totalPrice  = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",totalPrice));
        if (totalPrice < 0)
            totalPrice = 0;
        totalPrice = !isPlaceOrder ? calculateGrandTotal() : totalPrice;
        orderData.addProperty("total", totalPrice);
        map.put("total", totalPrice);

        // With points being redeemed and orderTotal at zero or less, the cached payment type is
        // set to cash before the payment block below reads it.
        if (pointsToRedeem > 0 && orderTotal <= 0) {
            AppCache.getInstance().setOrderPayment(PaymentType.CASH);
        }

        // add the payment type
        if (AppCache.getInstance().getOrderPayment() == PaymentType.NONE || AppCache.getInstance().getOrderPayment() == PaymentType.CARD) {
            if (AppCache.getInstance().getOrderPayment() == PaymentType.CARD) map.put("paymentType", PaymentType.CARD.getValue());
        }
       else if (!isPaymentTypeAllowed(AppCache.getInstance().getOrderPayment())){
            AppCache.getInstance().setOrderPayment(PaymentType.NONE);

        } else {
            JsonObject payment = new JsonObject();
            payment.addProperty("method", AppCache.getInstance().getOrderPayment().getValue());
            payment.addProperty("amount", totalPrice);
            payment.addProperty("cash-presented",  Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",cashPresented)));
            orderData.add("payment", payment);
            map.put("paymentType", AppCache.getInstance().getOrderPayment().getValue());
        }


        JsonArray itemsArray = new JsonArray();

        // One map is overwritten for every entry. After the loop it holds the last item's name and
        // quantity and the last modifier and ingredient written, not a full list.
        HashMap<String, String> logData = new HashMap<>();
        // One analytics map per serialized item, with its price formatted to two places for the
        // order store.
        List<HashMap<String, String>> items = new ArrayList<>();

        String storeId = AppCache.getInstance().getOrderStore() != null ? AppCache.getInstance().getOrderStore().getId() : null;

        // add the items
        for (MenuItem item : cartItems) {
            // Promo items are left out of the place-order body but included when submitting.
            if (isPlaceOrder && item.isPromo()) continue;

            logData.put("Item Name", item.getAttributes().getName());
            logData.put("Item Quantity", String.valueOf(item.getAttributes().getQuantity()));


            HashMap<String, String> payloadLogdata = new HashMap<>();
            payloadLogdata.put("item-id" , item.getId());
            payloadLogdata.put("item-name" , item.getName(AppHelper.getInstance().getStoredLanguageTag()));
            payloadLogdata.put("item-price" ,String.format(Locale.ENGLISH, "%.2f", item.getPrice(storeId)));
            payloadLogdata.put("item-quantity" ,String.valueOf(item.getAttributes().getQuantity()));
            items.add(payloadLogdata);

            JsonObject orderItem = new JsonObject();

            JsonArray modifiers = new JsonArray();
            JsonArray ingredients = new JsonArray();

            orderItem.addProperty("id", item.getId());
            orderItem.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",item.getPrice(storeId))));
            orderItem.addProperty("quantity", item.getAttributes().getQuantity());
            orderItem.addProperty("is-reorder", item.getAttributes().isReorder());
            orderItem.addProperty("is-promotion", item.isPromo());
            orderItem.addProperty("notes", item.getAttributes().getNotes());

            // index of the last selected size, used to pick the combo variant
            int comboSizeIndex = 0;
            int sizeIndex = 0;
            // Unlike calculateItemPrice, every selected size is serialized here, and the last one
            // selected sets comboSizeIndex.
            for (final ModifierItem size : item.getSizes().getModifierItems()) {
                if (size.getAttributes().isSelected()) {
                    JsonObject sizeItem = new JsonObject();
                    sizeItem.addProperty("id", size.getId());
                    sizeItem.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",TranslationHelper.getModifierPrice(size))));
                    sizeItem.addProperty("quantity", size.getAttributes().getQuantity());
                    modifiers.add(sizeItem);

                    logData.put("Modifier Name", size.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
                    logData.put("Modifier Quantity", String.valueOf(size.getAttributes().getQuantity()));
                    comboSizeIndex = sizeIndex;
                }
                sizeIndex++;
            }

            for (final ModifierItem drink : item.getDrinks().getModifierItems()) {
                if (drink.getAttributes().isSelected()) {
                    JsonObject modifier = new JsonObject();
                    modifier.addProperty("id", drink.getId());
                    modifier.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",TranslationHelper.getModifierPrice(drink))));
                    modifier.addProperty("quantity", drink.getAttributes().getQuantity());
                    modifiers.add(modifier);

                    logData.put("Modifier Name", drink.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
                    logData.put("Modifier Quantity", String.valueOf(drink.getAttributes().getQuantity()));
                }
            }

            for (final ModifierItem side : item.getFries().getModifierItems()) {
                if (side.getAttributes().isSelected()) {
                    JsonObject modifier = new JsonObject();
                    modifier.addProperty("id", side.getId());
                    modifier.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",TranslationHelper.getModifierPrice(side))));
                    modifier.addProperty("quantity", side.getAttributes().getQuantity());
                    modifiers.add(modifier);

                    logData.put("Modifier Name", side.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
                    logData.put("Modifier Quantity", String.valueOf(side.getAttributes().getQuantity()));
                }
            }

            for (ModifierGroup group : item.getModifierGroups()) {
                // skip modifiers that are supposed to be hidden
                if (group.getAttributes().getVisibilityConfig() != null) {
                    if (group.getAttributes().getVisibilityConfig().getInitialValue() != null && group.getAttributes().getVisibilityConfig().getInitialValue().equalsIgnoreCase("hidden")) {
                        continue;
                    }
                }

                // Same free-allowance rule as calculateItemPrice, written out as order lines. A
                // selection that stays within the limit goes as one line at price 0. A selection
                // that crosses the limit becomes a free line for the covered quantity, followed by
                // a priced line for the overflow.
                int index = 0;
                for (ModifierItem modifier : group.getModifierItems()) {
                    if (modifier.getAttributes().isSelected()) {
                        JsonObject modifierObj = null;
                        JsonObject freeModifierObj = null;
                        if (group.getAttributes().getFreeModifiersCount() > 0 && index < group.getAttributes().getFreeModifiersCount()) {
                            if (TranslationHelper.accumulateQuantity(modifier, index) <= group.getAttributes().getFreeModifiersCount()) {
                                index = TranslationHelper.accumulateQuantity(modifier, index);
                                modifierObj = new JsonObject();
                                freeModifierObj = null;
                                modifierObj.addProperty("id", modifier.getId());
                                modifierObj.addProperty("price", 0);
                                modifierObj.addProperty("quantity", modifier.getAttributes().getQuantity());
                            } else {
                                int differenceIndex = TranslationHelper.accumulateQuantity(modifier, index) - group.getAttributes().getFreeModifiersCount();
                                index = group.getAttributes().getFreeModifiersCount();
                                freeModifierObj = new JsonObject();
                                freeModifierObj.addProperty("id", modifier.getId());
                                freeModifierObj.addProperty("price", 0);
                                freeModifierObj.addProperty("quantity", (modifier.getAttributes().getQuantity() - differenceIndex));

                                modifierObj = new JsonObject();
                                modifierObj.addProperty("id", modifier.getId());
                                modifierObj.addProperty("price",Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", TranslationHelper.getModifierPrice(modifier))));
                                modifierObj.addProperty("quantity", differenceIndex);


                            }
                        } else {
                            modifierObj = new JsonObject();
                            freeModifierObj = null;
                            modifierObj.addProperty("id", modifier.getId());
                            modifierObj.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", TranslationHelper.getModifierPrice(modifier))));
                            modifierObj.addProperty("quantity", modifier.getAttributes().getQuantity());
                        }
                        if (freeModifierObj != null) modifiers.add(freeModifierObj);
                        if (modifierObj != null) modifiers.add(modifierObj);

                        logData.put("Modifier Name", modifier.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
                        logData.put("Modifier Quantity", String.valueOf(modifier.getAttributes().getQuantity()));

                    }
                }
            }

            // Item-level modifier items are sent whether selected or not, priced through
            // TranslationHelper.getModifierPrice.
            for (ModifierItem modifier : item.getModifierItems()) {
                JsonObject modifierObj = new JsonObject();
                modifierObj.addProperty("id", modifier.getId());
                modifierObj.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",TranslationHelper.getModifierPrice(modifier))));
                modifierObj.addProperty("quantity", modifier.getAttributes().getQuantity());
                modifiers.add(modifierObj);

                logData.put("Modifier Name", modifier.getAttributes().getTranslatedName().getValue(AppHelper.getInstance().getStoredLanguageTag()));
                logData.put("Modifier Quantity", String.valueOf(modifier.getAttributes().getQuantity()));

            }

            for (Ingredient ingredient : item.getIngredients()) {
                // Only ingredients whose selected flag is false are sent, each with its own price
                // and quantity.
                if (!ingredient.getAttributes().isSelected()) {
                    JsonObject ingredientObj = new JsonObject();
                    ingredientObj.addProperty("id", ingredient.getId());
                    ingredientObj.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",ingredient.getAttributes().getPrice())));
                    ingredientObj.addProperty("quantity", ingredient.getAttributes().getQuantity());
                    ingredients.add(ingredientObj);

                    logData.put("Ingredient Name", ingredient.getAttributes().getName());
                    logData.put("Ingredient Quantity", String.valueOf(ingredient.getAttributes().getQuantity()));
                }
            }
            try {
                // Components come from the combo variant at comboSizeIndex. Each selected
                // component becomes a combo item with quantity 1, an empty ingredients array and
                // its own modifier lines.
                if (item.isCombo) {
                    JsonArray comboItemsArray = new JsonArray();
                    for (MenuItemComponents itemComponent : item.combo.get(comboSizeIndex).components) {
                        // get item
                        for (ComponentModifierItem menuItem : itemComponent.items) {
                            if (menuItem.selected) {
                                JsonObject comboItem = new JsonObject();
                                comboItem.addProperty("id", menuItem.id);
                                comboItem.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH,
                                        "%.2f",menuItem.price)));
                                comboItem.addProperty("quantity", 1);
                                comboItem.add("ingredients", new JsonArray());

                                // load current item modifiers
                                JsonArray comboModifiers = new JsonArray();

                                // Check for modifier groups on each menu item
                                if (!menuItem.modifierGroups.isEmpty()) {
                                    for (ModifierGroup group : menuItem.modifierGroups) {
                                        int index = 0;
                                        for (ModifierItem modifier : group.getModifierItems()) {
                                            if (modifier.getAttributes().isSelected()) {
                                                JsonObject groupFreeModifierItem = null;
                                                JsonObject groupModifierItem = null;

                                                // Example: free count 2, then A with quantity 1 and
                                                // B with quantity 2. A gives one free line. For B, 1
                                                // plus 2 is 3, which is above 2, so B yields a free
                                                // line of quantity 1 and a priced line of quantity 1
                                                // at the modifier's attribute price.
                                                if (group.getAttributes().getFreeModifiersCount() > 0 && index < group.getAttributes().getFreeModifiersCount()) {
                                                    if ((index + modifier.getAttributes().getQuantity()) <= group.getAttributes().getFreeModifiersCount()) {
                                                        index += modifier.getAttributes().getQuantity();
                                                        groupFreeModifierItem = new JsonObject();
                                                        groupFreeModifierItem.addProperty("id", modifier.getId());
                                                        groupFreeModifierItem.addProperty("price", 0);
                                                        groupFreeModifierItem.addProperty("quantity", modifier.getAttributes().getQuantity());
                                                    } else {
                                                        int differenceIndex = (index + modifier.getAttributes().getQuantity()) - group.getAttributes().getFreeModifiersCount();
                                                        index = group.getAttributes().getFreeModifiersCount();

                                                        groupFreeModifierItem = new JsonObject();
                                                        groupFreeModifierItem.addProperty("id", modifier.getId());
                                                        groupFreeModifierItem.addProperty("price", 0);
                                                        groupFreeModifierItem.addProperty("quantity", (modifier.getAttributes().getQuantity() - differenceIndex));

                                                        groupModifierItem = new JsonObject();
                                                        groupModifierItem.addProperty("id", modifier.getId());
                                                        groupModifierItem.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", modifier.getAttributes().getPrice())));
                                                        groupModifierItem.addProperty("quantity", (differenceIndex));

                                                    }
                                                } else {
                                                    groupFreeModifierItem = null;

                                                    groupModifierItem = new JsonObject();
                                                    groupModifierItem.addProperty("id", modifier.getId());
                                                    groupModifierItem.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", modifier.getAttributes().getPrice())));
                                                    groupModifierItem.addProperty("quantity", modifier.getAttributes().getQuantity());
                                                }
                                                if (groupFreeModifierItem != null)
                                                    comboModifiers.add(groupFreeModifierItem);
                                                if (groupModifierItem != null)
                                                    comboModifiers.add(groupModifierItem);
                                            }

                                        }
                                    }
                                }

                                comboItem.add("modifiers", comboModifiers);
                                comboItemsArray.add(comboItem);
                            }
                        }
                    }

                    orderItem.add("combo-items", comboItemsArray);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            orderItem.add("ingredients", ingredients);
            orderItem.add("modifiers", modifiers);
            itemsArray.add(orderItem);
        }
        orderData.add("items", itemsArray);

        // Analytics are logged only for isUpsell calls. submitOrder always passes true, and
        // placeOrder passes its own caller's flag.
        if (isUpsell) {
            String currency = AppCache.getInstance().getConcept().getCurrencySymbol();
            map.put("currency", currency);
            map.put("items", items);
            CartManager.logOrder(map);
        }

        return new Pair<JsonObject, HashMap<String, String>>(orderData, logData);

    }

    /**
     * Maps the application's payment gateway key to a display label. Two keys share one label, and
     * an unmatched key gives Unknown. A null key makes the string switch throw
     * NullPointerException.
     */
    public final String getPaymentGatewayName() {
        String validPaymentGateway;
        String gateway = AppCache.getInstance().getApplication().getAttributes().getPaymentGateway();
        switch (gateway) {
            case "foodics-online":
                validPaymentGateway = "Foodics Online";
                break;
            case "beldedor":
                validPaymentGateway = "Beldedor";
                break;
            case "payfort":
                validPaymentGateway = "Payfort";
                break;
            case "money-hash":
            case "peldalio":
                validPaymentGateway = "Money Hash";
                break;
            case "checkout":
                validPaymentGateway = "Checkout";
                break;
            case "tap":
                validPaymentGateway = "Tap";
                break;
            default:
                validPaymentGateway = "Unknown";
                break;
        }

        return validPaymentGateway;
    }

    /**
     * Copies the cached loyalty transaction id before the view is set up, then keeps the order
     * store that fetchStoreDetails reads.
     */
    @Override
    public void start() {
        loyaltyTransactionId = AppCache.getInstance().getMukafaaTransactionId();

        view.setupViews();
        view.setupTranslations();
        view.setupFonts();
        store = AppCache.getInstance().getOrderStore();
    }

    /**
     * Offers only cash when the total is zero. Otherwise it offers the order type's allowed set,
     * minus cash when a positive cash maximum is exceeded. Example: a maximum of 500 with a total
     * of 620 removes cash, and a maximum of 0 never does. The cached choice moves to the front if
     * it is still offered. Each calculateTotal call here also refreshes the VAT message on the
     * view.
     */
    @Override
    public void loadPaymentMethods() {
        Application application = AppCache.getInstance().getApplication();
        PaymentType storedPaymentType = AppCache.getInstance().getOrderPayment();

        // get list of allowed payment types
        ArrayList<PaymentType> paymentTypes = new ArrayList<>();
        if (calculateTotal() == 0) {
            paymentTypes.add(PaymentType.CASH);
        } else {
            OrderType orderType = AppCache.getInstance().getOrderType();
            // get payment types based on order type
            ApplicationAttributes attributes = application.getAttributes();
            java.util.Set<PaymentType> paymentTypes2 = (orderType == OrderType.DELIVERY ? attributes.getDeliverPaymentTypes() : attributes.getPickupPaymentTypes());

            paymentTypes.addAll(paymentTypes2);

            // check store max order for cash
            double maximumCash = AppCache.getInstance().getConcept().getMaximumOrderAmountCash();
            if (maximumCash > 0 && calculateTotal() > maximumCash) {
                paymentTypes.remove(PaymentType.CASH);
            }
        }
        if (paymentTypes.contains(storedPaymentType)) {
            paymentTypes.remove(storedPaymentType);
            paymentTypes.add(0, storedPaymentType);
        }

        view.showMenuItems(paymentTypes);
    }

    /**
     * Read by fetchStoreDetails. start and prepareOrder set it from the cached order store.
     */
    public Store store;

    @Override
    public void fetchStoreDetails() {
        // Prayer times are requested only when the store has attributes. The callback tag 5
        // identifies this request to BeldedorCallback.
        if (store != null && store.getAttributes() != null) {
            PrayerTimesApi jSoloApi = (PrayerTimesApi) FacilityDao.instance.createService(PrayerTimesApi.class);

            // Longitude is passed before latitude, both as the string form of the stored
            // coordinates.
            String lng = String.valueOf(store.getAttributes().getLng());
            String lat = String.valueOf(store.getAttributes().getLat());
            BeldedorCallback callback = new BeldedorCallback(this, 5);
            jSoloApi.getPrayerTimes(ApiHeaders.instance.getJsonHeaders(), lng, lat).enqueue(new ResponseCallback(callback, 0));
        }
    }

    /**
     * Sends the cached order store's id and the chosen date to the server, and does nothing when
     * no order store is cached. The callback keeps overrideStatus and the date for when the
     * response arrives.
     */
    @Override
    public void setScheduledTime(String selectedDate, boolean overrideStatus) {
        if (AppCache.getInstance().getOrderStore() != null) {
            StoreCheckCallback cbreload = new StoreCheckCallback(this, overrideStatus, selectedDate);
            SoloApi.createWishlistApi().getOfferByCode(AppCache.getInstance().getOrderStore().getId(), selectedDate, cbreload);
        }
    }

    /**
     * Works out the payable total: the cart total minus the campaign discount (floored at 0), plus
     * delivery where it applies, plus VAT when VAT is exclusive, minus redeemed points, floored at
     * 0 and rounded to two places. It also pushes the VAT amount to the view, so each call updates
     * the screen.
     */
    @Override
    public double calculateTotal() {

        double newsubtotal = calculateCartTotal();
        Promotion promotion;
        Double discountAmt = 0D;
        boolean freeDelivery = false;
        Campaign campaignPromo = AppCache.getInstance().getCampaignPromo();

        if (campaignPromo != null && AppCache.getInstance().getCampaignPromotion() != null) {
            promotion = AppCache.getInstance().getCampaignPromotion();

                // A fixed discount takes the value as is. A percentage discount scales the cart
                // total and is capped at discountMax unless that is null or -1. Example: 15
                // percent of 200 is 30, which a max of 25 cuts to 25.
                if (promotion.getAttributes().getType().equalsIgnoreCase("discount")) { // discount promotion
                    if (promotion.getAttributes().getDiscountType().equalsIgnoreCase("fixed")) {
                        discountAmt  = promotion.getAttributes().getDiscountValue();
                    } else if (promotion.getAttributes().getDiscountType().equalsIgnoreCase("percentage")) {
                        discountAmt = (promotion.getAttributes().getDiscountValue() / 100) * newsubtotal;

                        if (promotion.getAttributes().getDiscountMax() != null){
                            if (promotion.getAttributes().getDiscountMax() != -1) {
                                if (discountAmt > promotion.getAttributes().getDiscountMax()) discountAmt = promotion.getAttributes().getDiscountMax();
                            }
                        }
                    }

            } else if (AppCache.getInstance().getCampaignPromo() != null && !AppCache.getInstance().getCampaignPromo().getPromotion().getAttributes().getType().equalsIgnoreCase("item")) {
                // Reached only when the promotion type is not discount. A campaign whose promotion
                // type is delivery removes the delivery charge.
                if (campaignPromo.getPromotion().getAttributes().getType().equalsIgnoreCase("delivery")) {
                        freeDelivery = true;
                    }
                }
            }

        Concept concept = AppCache.getInstance().getConcept();

        OrderType orderType = AppCache.getInstance().getOrderType();

        Double deliveryCharge = 0D;
        // A null order type is charged delivery like a delivery order.
        if (orderType == null || orderType == OrderType.DELIVERY) {
            deliveryCharge = concept.getDeliveryCharge();
            try {
                Double minimumDeliveryFee = concept.getMinimumOrderAmountFreeDelivery();
                if(minimumDeliveryFee != 0 && newsubtotal >= minimumDeliveryFee) {
                    deliveryCharge = concept.getSpecialDeliveryPrice();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        deliveryCharge  = freeDelivery ? 0 : deliveryCharge;

        // The discount comes off before VAT, so VAT is worked out on the discounted amount.
        if ((newsubtotal -= discountAmt)  < 0) newsubtotal = 0;

        double vatExclusiveAmount = 0.0D;
        double vatInclusiveAmount = 0.0D;
        // Example with rate 15, subtotal 100 and delivery 15. Exclusive VAT adds 17.25 for a total
        // of 132.25. Otherwise the 15 already inside 115 is extracted as 115 minus 115 divided by
        // 1.15, and the total stays 115. A null VAT type takes the inclusive branch.
        if (concept.getVatType() != null && concept.getVatType().equalsIgnoreCase("exclusive")) {
            vatExclusiveAmount = (newsubtotal + deliveryCharge) * (concept.getVatRate() / 100D);
            vatInclusiveAmount = (newsubtotal + deliveryCharge) * (concept.getVatRate() / 100D);
        } else {
            vatInclusiveAmount = (newsubtotal+deliveryCharge) - ((newsubtotal+deliveryCharge) / (1D + (concept.getVatRate() / 100D)));
        }

        double total = newsubtotal + deliveryCharge + vatExclusiveAmount + 0D;
        if (pointsToRedeem > 0) {
            // Points come off after VAT, capped at the undiscounted cart total rather than at the
            // running total.
            double loyaltyRate = Double.parseDouble(SecurePrefs.getInstance().getLoyalty().getAttributes().getPointConversion());
            // pointsToRedeem already holds a currency value. Example: a value of 20 deducts 20,
            // capped at the undiscounted cart total.
            double pointsAmountDeduction = Math.min(pointsToRedeem, calculateCartTotal());
            total -= pointsAmountDeduction;
        }

        if (total < 0) {
            total = 0;
        }

        vatInclusiveAmount = vatInclusiveAmount > 0 ? vatInclusiveAmount : 0;

        // set vat-repr
        boolean isInclusive = false;
        // The view's inclusive flag is true only for the type inclusive, ignoring case. A null or
        // other type still shows the extracted amount, with the flag false.
        if (concept.getVatType() != null && concept.getVatType().equalsIgnoreCase("inclusive")) {
            isInclusive = concept.getVatType().equalsIgnoreCase("inclusive");
        }

        SpannedString message = PriceFormatter.formatAmount(vatInclusiveAmount);

        view.setHtmlMessage(message, isInclusive);

        return Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",total));
    }
    /**
     * Submit-mode subtotal: itemsTotal less unitDiscount times unitCount, plus the coupon item's
     * price, or the campaign item's price when there is no coupon. Example: itemsTotal 80,
     * unitDiscount 5 and unitCount 2 give 70 before the promo item. Here the campaign item is
     * priced with calculateItemPrice. No rounding or floor is applied.
     */
    public final double calculateTotalWithPromo() {
        double subtotal = itemsTotal - (unitDiscount*unitCount);

        if (AppCache.getInstance().getCouponMenuItem() != null){
            MenuItem item =  AppCache.getInstance().getCouponMenuItem();
            subtotal  += calculateItemPrice(false ,  item);
        } else  if (AppCache.getInstance().getCampaignPromotionMenuItem()!= null){
            MenuItem item =  AppCache.getInstance().getCampaignPromotionMenuItem();
            subtotal  += calculateItemPrice(false ,  item);
        }

        return subtotal;
    }
    /**
     * Cash handed over by the customer, sent rounded to two places in the payment object.
     */
    public double cashPresented = 0;
    /**
     * Together with unitDiscount and unitCount, the starting point of calculateTotalWithPromo.
     */
    public double itemsTotal;
    public double unitDiscount = 0;
    public int unitCount = 0;
    /**
     * Starting point of calculateGrandTotal. A value at or below zero while points are redeemed
     * forces cash payment in buildOrderJson.
     */
    public double orderTotal;
    /**
     * Taken off the subtotal and sent as discount only in submit mode.
     */
    public double discount;

    /**
     * Replaces the locally derived delivery charge in submit mode.
     */
    public double deliveryFee = 0;


    /**
     * Same as calculateTotalWithPromo but starting from orderTotal. Submit mode sends the result
     * as the order total and, for non-card payments, as the payment amount.
     */
    public final double calculateGrandTotal() {
        double subtotal = orderTotal - (unitDiscount*unitCount);

        if (AppCache.getInstance().getCouponMenuItem() != null){
            MenuItem item =  AppCache.getInstance().getCouponMenuItem();
            subtotal  += calculateItemPrice(false ,  item);
        } else if (AppCache.getInstance().getCampaignPromotionMenuItem()!= null){
            MenuItem item =  AppCache.getInstance().getCampaignPromotionMenuItem();
            subtotal  += calculateItemPrice(false ,  item);
        }
        return subtotal;
    }

    /**
     * Returns false after loadLoyaltyTransaction, which sets the id to an empty string.
     */
    @Override
    public boolean hasLoyaltyTransaction() {
        return loyaltyTransactionId != null && !loyaltyTransactionId.isEmpty();
    }

    /**
     * Consumes the cached loyalty transaction. It clears the id in the cache and empties the field
     * before requesting the transaction's item, so a later buildOrderJson no longer attaches it.
     * Does nothing when the cached id is null or empty. The callback tag 3 identifies the
     * response.
     */
    @Override
    public void loadLoyaltyTransaction() {
        String transactionId = AppCache.getInstance().getMukafaaTransactionId();
        if (transactionId != null && !transactionId.isEmpty()) {
            AppCache.getInstance().clearMukafaaTransaction();
            loyaltyTransactionId = "";

            SoloApi jSoloApi = SoloApi.createProductApi();
            BeldedorCallback callback = new BeldedorCallback(this, 3);
            jSoloApi.getAlrajhiItem(transactionId, callback);
        }
    }

    /**
     * The window is measured from the first argument: at least the concept's schedule minutes (15
     * when unset) and at most its advance days (1 when unset). The second argument is the time
     * being checked. Its seconds are set to 59 on the caller's own Calendar object, because no
     * copy is made.
     */
    @Override
    public void validateScheduleTime(Calendar selectedDateAndTime, Calendar currentDateAndTime, boolean overrideStatus) {
        int minutesToScheduleOrder =  AppCache.getInstance().getConcept().getDefaultScheduleDeliveryTime();
        int maxDaysToScheduleOrder =  AppCache.getInstance().getConcept().getMaxDaysAllowedInAdvanceOrder();

        if (minutesToScheduleOrder == 0) minutesToScheduleOrder = 15;
        if (maxDaysToScheduleOrder == 0) maxDaysToScheduleOrder = 1;

        // Example: a first argument of 12:00 with defaults gives a window from 12:15 to 12:00 the
        // next day. A checked time of 12:10 becomes 12:10:59 and gets the minimum message, while
        // 12:20 passes.
        Calendar minimumDate = Calendar.getInstance();
        minimumDate.setTime(selectedDateAndTime.getTime());
        minimumDate.add(Calendar.MINUTE, minutesToScheduleOrder);

        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(selectedDateAndTime.getTime());
        maxDate.add(Calendar.DAY_OF_MONTH, maxDaysToScheduleOrder);

        Calendar selected = currentDateAndTime;
        selected.set(Calendar.SECOND, 59);

        // The message stays empty only in the two passing branches, and both return before
        // showMessage.
        String dialogMessage = "";


        // Check if Selected Time is Before the Specified Minimum Time Allowed
        if (selected.before(minimumDate)  && !selected.equals(minimumDate)) {
            // show invalid time
            dialogMessage = AppCache.getInstance().translateOrDefault("minimum_scheduled_order", "Unable to process order, scheduled order is allowed minimum of (x) min from current time.")
                    .replace("(x)" , "" +minutesToScheduleOrder);
        }
        // Check if Selected Time is After the Specified Maximum Time Allowed
        else if (selected.after(maxDate) ) {
            // A one-day limit uses a fixed translated text. Longer limits fill the day count into
            // the template.
            dialogMessage = maxDaysToScheduleOrder == 1 ? AppCache.getInstance().translate("scheduled_order_maximum") : AppCache.getInstance().translateOrDefault("maximum_scheduled_order", "Unable to process order, scheduled order is allowed maximum of (x) days from current time.")
                    .replace("(x)" , "" +maxDaysToScheduleOrder);
        } else if (overrideStatus) {
            // With overrideStatus the check only shows loading and stops, and nothing is
            // scheduled.
            view.showLoading();
            return;
        } else {
            view.hideLoading();

            // A fixed offset of 15 minutes 30 seconds from now, independent of the configured
            // minimum. It is used only when the checked time equals the minimum.
            Calendar currentDatePlus = Calendar.getInstance();
            currentDatePlus.setTime(new Date());
            currentDatePlus.add(Calendar.MINUTE, 15);
            currentDatePlus.add(Calendar.SECOND, 30);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String date = DateFormatter.formatDate(sdf.format(selected.getTime()));

            if (selected.equals(minimumDate))  date = DateFormatter.formatDate(sdf.format(currentDatePlus.getTime()));

            // The formatted date goes to setScheduledTime with override true.
            setScheduledTime(date, true);
            return;
        }

        view.showMessage(dialogMessage);
    }

    /**
     * Builds the body in submit mode with analytics on. It then sends the caller's data string,
     * parsed as JSON, as the create-order request. The built body and the parsed data both travel
     * in the callback, which has tag 1.
     */
    @Override
    public void submitOrder(Store store, String scheduledTime, final String data, int pointsValue) {
        // format cart
        Pair<JsonObject, HashMap<String, String>> orderData = buildOrderJson(false, true, store, scheduledTime ,pointsValue , null);
        JsonObject paymentData = GsonProvider.createGson().fromJson(data, JsonObject.class);

        SoloApi jSoloApi = SoloApi.createCustomerApi();
        RequestCallback callback = new RequestCallback(this , orderData , store, paymentData, 1);
        jSoloApi.enqueue(((OrderApi)jSoloApi.service).createOrder(ApiHeaders.instance.getJsonHeaders(), paymentData), callback);
    }

    public ArrayList<MenuItem> promoItems = new ArrayList<MenuItem>();
    /**
     * Set by placeOrder. calculateTotal deducts it as an amount, and buildOrderJson checks it for
     * the cash fallback.
     */
    public int pointsToRedeem;
    public int pointsEarned;
    public double paymentAmount;
    public int availablePoints;

    /**
     * Consumes the loyalty transaction and clears the cached cart. If cartItems holds items
     * flagged upsell, it sends them as an upsell for orderId. Otherwise it sets the OrderRatings
     * preference and shows the order id as the title.
     */
    public final void checkUpsell() {
        loadLoyaltyTransaction();
        AppCache.getInstance().clearCart();

        ArrayList<MenuItem> itemsToUpsell = new ArrayList<>();

        for (MenuItem cartItem : cartItems){
            if (cartItem.getAttributes().isUpsell()){
                itemsToUpsell.add(cartItem);
            }
        }


        if(itemsToUpsell.size() > 0) {

            JsonObject payloadUpsell = new JsonObject();
            JsonArray upsellItems = new JsonArray();

            double total = 0;

            for(MenuItem upsellItem : itemsToUpsell){
                JsonObject upsellItemPayload = new JsonObject();
                // Ids are sent as integers, so a non-numeric id throws NumberFormatException.
                upsellItemPayload.addProperty("id", Integer.valueOf(upsellItem.getId()));

                // if orig qty < upsell qty
                // upate qty in upsell = orig qty
                int upsellQuantity = Math.min(upsellItem.getAttributes().getUpsellQuantity(), upsellItem.getAttributes().getQuantity());

                // Example: quantity 3 with upsell quantity 5 sends 3. calculateItemPrice with
                // isUpsell true makes the same choice and multiplies by 3.
                upsellItemPayload.addProperty("quantity", upsellQuantity);
                total += calculateItemPrice(true, upsellItem);
                upsellItems.add(upsellItemPayload);
            }

            payloadUpsell.addProperty("value", total);
            payloadUpsell.add("items", upsellItems);

            SoloApi customerSoloApi = SoloApi.createCustomerApi();
            BeldedorCallback cbAddUpsellItems = new BeldedorCallback(this, 1);

            customerSoloApi.enqueue(((OrderApi)customerSoloApi.service).createOrderUpsells(ApiHeaders.instance.getJsonHeaders(), this.orderId, payloadUpsell), cbAddUpsellItems);

        }else {
            SharedPreferences.Editor editor = AppCache.getInstance().prefs.edit();
            editor.putBoolean("OrderRatings", true);
            editor.apply();

            AppCache.getInstance().getOrderType();
            view.showTitle(this.orderId);
        }
    }

    /**
     * Shows one dialog for a coupon and another for a campaign promotion, so both appear when both
     * are set.
     */
    public final void showAppliedPromotion() {
        if (AppCache.getInstance().getCouponCode() != null) {
            view.showDialog(AppCache.getInstance().getCouponCode(), AppCache.getInstance().getCouponName());
        }
        if (AppCache.getInstance().getCampaignPromo() != null && AppCache.getInstance().getCampaignPromotion() != null) {
            view.showDialog(AppCache.getInstance().getCampaignPromo().getId(), AppCache.getInstance().getCampaignPromo().getAttributes().getName());
        }
    }

    /**
     * Readies a new order attempt (the place-order tap, before the schedule check places it): the
     * order store is read again and the order id and payload of an earlier attempt are dropped.
     */
    public void prepareOrder() {
        orderId = null;
        pendingPayload = null;
        store = AppCache.getInstance().getOrderStore();
    }

    /**
     * pointsToRedeem is set first because buildOrderJson reads it. The place-order body is posted
     * to the cart API, and the totals callback keeps the arguments for the next step.
     */
    @Override
    public void placeOrder(boolean isUpsell, Store store, String scheduledTime, int pointsValue, boolean overrideStatus) {
        pointsToRedeem = pointsValue;
        SoloApi customerSoloApi = SoloApi.createCartApi();
        OrderTotalsCallback cbOrderTotal = new OrderTotalsCallback(this , pointsValue ,isUpsell , store, scheduledTime , overrideStatus);
        Pair<JsonObject, HashMap<String, String>> payload = buildOrderJson(true, isUpsell, store, scheduledTime , pointsValue, null);
        customerSoloApi.postCustomerData(payload.first, cbOrderTotal);

    }

    /**
     * Verifies a card charge against the current order. orderId is parsed as an int, so it must be
     * numeric by now. The request goes out with callback tag 3, carrying overrideStatus.
     */
    @Override
    public void captureCharge(String chargeId , boolean overrideStatus) {
        SoloApi customerSoloApi = SoloApi.createCustomerApi();
        AddressSaveCallback cbCustomer = new AddressSaveCallback(this, overrideStatus, 3);

        JsonObject payload = new JsonObject();
        payload.addProperty("order-id", Integer.parseInt(orderId));
        payload.addProperty("charge-id",chargeId);

        customerSoloApi.enqueue(((OrderApi)customerSoloApi.service).verifyTapPayment(ApiHeaders.instance.getJsonHeaders(), payload), cbCustomer);
    }


}
