/*
 * Drives the cart and checkout screen by reading cart, order type, store, address, coupon,
 * campaign and loyalty state from the shared AppCache singleton and sending it to remote services.
 * Replies come back through callback and handler objects that are each given this presenter. Cart
 * edits (quantity change, removal, clearing) write the list back to the cache, cancel any pending
 * loyalty transaction and request a fresh order preview. getItemTotal and getCartTotal price the
 * cart locally; that subtotal picks the delivery charge and feeds buildOrderPayload, which
 * validateOrder, fetchCampaignPreview and fetchOrderPreview each send. Results and errors reach
 * the user through the CheckoutView given at construction.
 */
package app.order2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import api.ApplicationApi;
import api.CouponApi;
import api.MenuApi;
import api.OrderApi;

import analytics.Analytics;
import app.api.ApiHeaders;
import app.api2.ResponseCallback;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.MenuUtils;
import app.data.SecurePrefs;
import app.database.dao.FacilityDao;
import dates.DateFormatter;
import app.codec.IdMapper;
import translation.TranslationHelper;
import logging.ErrorLogger;
import retrofit2.Call;
import app.auth2.PromoCallback;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter is passed into every callback and handler it creates, so responses are routed back
 * to it. cartItems is reloaded from the cache by the refresh, validate, preview and clear paths
 * before being priced or shown.
 */
public final class CartPresenter implements OrderView {
    public final CheckoutView view;
    /**
     * Working copy of the cart. updateItemQuantity and removeItem edit it in place and then store
     * it with setCartMenuItems, while the preview and validation paths first replace it with the
     * cached list.
     */
    public ArrayList<MenuItem> cartItems = new ArrayList<>();
    public final HashMap disabledItems = new HashMap<>();
    public final HashMap unavailableItems = new HashMap<>();
    /**
     * Indexed by applyCampaign's position argument; removeItem empties it when the last cart line
     * is removed.
     */
    public List<Campaign> campaigns = new ArrayList<>();
    /**
     * The last coupon-eligibility request sent by validateOrder, kept so the next validation can
     * cancel it before sending a new one.
     */
    public Call pendingCall = null;
    /**
     * Subscription for the running order preview; fetchOrderPreview and clearCart dispose it so a
     * superseded preview no longer delivers its result.
     */
    public Disposable previewDisposable;
    /**
     * Subscription for the running campaign preview; fetchCampaignPreview and clearCart dispose it
     * before starting over.
     */
    public Disposable campaignDisposable;
    /**
     * Maps cart position to that item's notes; refreshCart rebuilds it only when the concept
     * enables per-item notes.
     */
    public final HashMap itemNotes = new HashMap<>();
    /**
     * With orderCount, used only by showTotals, which subtracts couponDiscount * orderCount from
     * the server totals; both start at zero, so nothing is subtracted until they are set.
     */
    public double couponDiscount = 0.0d;
    public int orderCount = 0;
    public OrderData lastOrderData = null;
    public MenuItem selectedItem = new MenuItem();

    /**
     * Registers itself with the view so the view can call back into the presenter; the view must
     * not be null, since setPresenter is called on it at once.
     */
    public CartPresenter(CheckoutView view) {
        this.pendingCall = null;
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Requests offers for the current order store; with no store cached no request is made. The
     * handler is given this presenter and the store.
     */
    public final void loadStoreDetails() {
        Store store = AppCache.getInstance().getOrderStore();
        if (store != null) {
            SoloApi.createWishlistApi().getOffers(store.getId(), new MultiResponseHandler(this, store, 2));
        }
    }

    /**
     * Fetches upsell items for the menu tied to the current order type, with JSON headers; the
     * reply goes to a CatalogCallback bound to this presenter.
     */
    public final void loadStoreInfo() {
        String orderTypeMenuId = MenuUtils.getOrderTypeMenuId();
        SoloApi instance = SoloApi.getSharedInstance();
        instance.enqueue(((MenuApi) instance.service).getUpsellItems(ApiHeaders.instance.getJsonHeaders(), orderTypeMenuId), new CatalogCallback(this, 0));
    }

    /**
     * Routes a checkout attempt. An empty cart shows a message and a missing stored customer shows
     * the loading state. An order type lacking its store or address shows the upsell. When a store
     * id is cached, the chosen time str, or else the current UTC time, is checked remotely first;
     * without one the preview is requested as scheduled. Delivery with only a delivery address
     * loads campaigns instead.
     */
    public final void checkout(String str) {
        OrderType orderType;
        if (AppCache.getInstance().getCartItemCount() <= 0) {
            this.view.showInfo(AppCache.getInstance().translate("cart_is_empty"));
        } else if (!SecurePrefs.getInstance().hasCustomer()) {
            this.view.showLoadingState();
        } else {
            OrderType orderType2 = AppCache.getInstance().getOrderType();
            // Missing prerequisites are the NONE type, a store-based type with no store, or
            // delivery with neither address kind. The later branches are reached only when this
            // whole condition is false, so every part has been evaluated by then and orderType
            // already holds DELIVERY.
            if (orderType2 == OrderType.NONE || (((orderType2 == OrderType.PICKUP || orderType2 == OrderType.DINE_IN || orderType2 == OrderType.ELVETRO) && AppCache.getInstance().getOrderStore() == null) || (orderType2 == (orderType = OrderType.DELIVERY) && AppCache.getInstance().getOrderAddress() == null && AppCache.getInstance().getOrderDeliveryAddress() == null))) {
                this.view.setUpsellVisible(true);
            } else if (orderType2 == OrderType.PICKUP || orderType2 == OrderType.DINE_IN || orderType2 == OrderType.ELVETRO || (orderType2 == OrderType.DELIVERY && AppCache.getInstance().getOrderAddress() != null)) {
                if (AppCache.getStoreId() != null) {
                    // When the concept forbids advance orders any requested time is dropped, so
                    // the current time is checked and the handler below receives null.
                    if (!AppCache.getInstance().getConcept().getAllowAdvanceOrder()) {
                        str = null;
                    }
                    String scheduledTime;
                    if (str != null && !str.isEmpty()) {
                        scheduledTime = str;
                    } else {
                        // Without a chosen time the current UTC time is checked
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        // English digits and the GMT+0 zone make the string a minute-precision UTC
                        // time in year-month-day hour:minute form, whatever the device locale or
                        // zone.
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                        scheduledTime = simpleDateFormat.format(new Date());
                    }
                    // The handler gets str, which is null or empty when no time was chosen, rather
                    // than the computed scheduledTime.
                    SoloApi.createWishlistApi().getOfferByCode(AppCache.getStoreId(), scheduledTime, new MultiResponseHandler(this, str, 0));
                    return;
                }
                // No cached store id: the preview is requested with isSxhduled true, which skips
                // setDeliveryFee and adds scheduled-time to the payload only when str is non-null.
                fetchOrderPreview(str, false, true);
            } else if (orderType2 == orderType && AppCache.getInstance().getOrderDeliveryAddress() != null) {
                loadCampaigns(false);
            } else {
                this.view.setUpsellVisible(true);
            }
        }
    }

    /**
     * Applies the campaign at position i4. A cached coupon blocks it with a message, and -1 or an
     * index past the end does nothing. Any loyalty transaction is cancelled first. Campaigns with
     * no promotion, or whose promotion type is not item (case-insensitive), go straight to a
     * campaign preview. Item promotions first send a request keyed by the promotion's item id,
     * handled by a PromoCallback that carries the promotion and campaign.
     */
    public final void applyCampaign(int i4) {
        if (AppCache.getInstance().getCouponCode() != null) {
            this.view.showInfo(AppCache.getInstance().translateOrDefault("remove_coupon_message", "Please remove coupon code first before applying another promo."));
        } else if (i4 != -1 && i4 < this.campaigns.size()) {
            Campaign campaign = (Campaign) this.campaigns.get(i4);
            cancelLoyaltyPayment();
            if (campaign.getPromotion() == null || !campaign.getPromotion().getAttributes().getType().equalsIgnoreCase("item")) {
                fetchCampaignPreview(true, campaign);
                return;
            }
            Promotion promotion = campaign.getPromotion();
            if (promotion != null) {
                SoloApi.getSharedInstance().getAllergens(promotion.getAttributes().getItemId(), new PromoCallback(this, promotion, campaign, 1));
            }
        }
    }

    /**
     * Loads campaigns for the stored customer's id; with no stored customer nothing is requested.
     * z3 is passed to the ApplicationLoadCallback unchanged.
     */
    public final void loadCampaigns(boolean z3) {
        if (SecurePrefs.getInstance().hasCustomer()) {
            SoloApi.createProductApi().getCategoryItems(SecurePrefs.getInstance().getCustomer().getId(), new ApplicationLoadCallback(this, z3, 1));
        }
    }

    /**
     * Lists applications through a service created by FacilityDao. applyCouponOnDismiss travels to
     * the ApplicationLoadCallback, which is wrapped in a ResponseCallback.
     */
    public final void fetchStoreDeals(boolean applyCouponOnDismiss) {
        ((ApplicationApi) FacilityDao.instance.createService(ApplicationApi.class)).getApplications(ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(new ApplicationLoadCallback(this, applyCouponOnDismiss, 0), 0));
    }

    /**
     * Sends the cart to a coupon eligibility check. An empty cart sends nothing. proceed is handed
     * to the CampaignLoadCallback unchanged.
     */
    public final void validateOrder(boolean proceed) {
        if (AppCache.getInstance().getCartItemCount() > 0) {
            Customer customer = SecurePrefs.getInstance().getCustomer();
            Concept concept = AppCache.getInstance().getConcept();
            cartItems = AppCache.getInstance().getCartMenuItems();

            double subtotal = getCartTotal();
            double delivery = concept.getDeliveryCharge();

            // Delivery starts at the concept's standard charge and switches to the special price
            // once the subtotal reaches a non-zero free-delivery minimum. Example: with a minimum
            // of 50, a subtotal of 60 uses the special price, 40 keeps the standard charge, and a
            // minimum of 0 never switches.
            try {
                double min = concept.getMinimumOrderAmountFreeDelivery();
                if (min != 0.0 && subtotal >= min) {
                    delivery = concept.getSpecialDeliveryPrice();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // isScheduled is false here, so no scheduled-time field is added.
            JsonObject payload = buildOrderPayload(customer, false, null, delivery, subtotal);

            Call call = pendingCall;
            // isExecuted is true once a call has been enqueued, so an earlier request still in
            // flight is cancelled before being replaced; this keeps at most one eligibility check
            // tracked.
            if (call != null && call.isExecuted()) {
                pendingCall.cancel();
            }

            SoloApi instance = SoloApi.createCartApi();
            CampaignLoadCallback callback = new CampaignLoadCallback(this, proceed);
            Call newCall = ((CouponApi) instance.service).checkCouponEligibility(ApiHeaders.instance.getJsonHeaders(), payload);
            // The new call is also stored on the API instance as its active call.
            instance.activeCall = newCall;
            newCall.enqueue(new ResponseCallback(callback, 1));
            pendingCall = newCall;
        }
    }

    /**
     * Builds the order JSON from cached state plus the given delivery charge and subtotal. It adds
     * customer and time, then loyalty, coupon and campaign references, then type with location or
     * address, money fields, and an items array of non-promo cart lines with their modifiers,
     * ingredients and combo items. Money is formatted with %.2f and parsed back, so it is sent as
     * a number rounded to two places; example: 3.14159 becomes 3.14.
     */
    public final JsonObject buildOrderPayload(Customer customer, boolean isScheduled, String scheduledTime, double deliveryCharge, double subtotal) {
        JsonObject jsonObject = new JsonObject();
        OrderType orderType = AppCache.getInstance().getOrderType();
        Store store = AppCache.getInstance().getOrderStore();
        String storeId = AppCache.getStoreId();
        // customer is dereferenced only when a customer is stored, so a null customer is accepted
        // when none is.
        if (SecurePrefs.getInstance().hasCustomer()) {
            jsonObject.addProperty("customer", customer.getId());
        }
        // A scheduled time is written only when the flag is set and a time is given.
        if (isScheduled && scheduledTime != null) {
            jsonObject.addProperty("scheduled-time", scheduledTime);
        }
        String txnId = AppCache.getInstance().getMukafaaTransactionId();
        // A pending loyalty transaction id is sent as a nested loyalty object with a fixed
        // provider value.
        if (txnId != null && !txnId.isEmpty()) {
            JsonObject loyaltyObj = new JsonObject();
            loyaltyObj.addProperty("provider", "alrajhi");
            loyaltyObj.addProperty("transaction-id", txnId);
            jsonObject.add("loyalty", loyaltyObj);
        }
        jsonObject.addProperty("source", "Android");
        jsonObject.addProperty("notes", AppCache.getInstance().getCartNotes());
        // The English locale gives a dot decimal separator, which Double.parseDouble needs; a
        // comma-separated locale would make the parse throw NumberFormatException.
        Locale formatter = Locale.ENGLISH;
        jsonObject.addProperty("subtotal", Double.parseDouble(String.format(formatter, "%.2f", subtotal)));
        String couponCode = AppCache.getInstance().getCouponCode();
        if (couponCode != null && !couponCode.isEmpty()) {
            jsonObject.addProperty("coupon-code", couponCode);
        }
        // The campaign id is sent only when both the campaign and its promotion are cached.
        if (AppCache.getInstance().getCampaignPromo() != null && AppCache.getInstance().getCampaignPromotion() != null) {
            jsonObject.addProperty("campaign-id", AppCache.getInstance().getCampaignPromo().getId());
        }
        double dChg = deliveryCharge;
        // Delivery qualifies with either address kind, but only the order address id is written
        // below.
        boolean hasDeliveryAddress = (AppCache.getInstance().getOrderType() == OrderType.DELIVERY) && (AppCache.getInstance().getOrderAddress() != null || AppCache.getInstance().getOrderDeliveryAddress() != null);
        boolean hasStoreOrPickup = ((AppCache.getInstance().getOrderType() == OrderType.PICKUP ||
                AppCache.getInstance().getOrderType() == OrderType.DINE_IN ||
                AppCache.getInstance().getOrderType() == OrderType.ELVETRO)) && AppCache.getInstance().getOrderStore() != null;
        // Type, location and address are only written when the order type has what it needs (a
        // store for pickup, dine-in and elvetro, an address for delivery); otherwise dChg stays
        // as passed in.
        if (hasDeliveryAddress || hasStoreOrPickup) {
            switch (orderType) {
                case PICKUP:
                    // Pickup is labelled to-go when the application's order types include dine-in,
                    // otherwise pickup.
                    jsonObject.addProperty("type",
                            AppCache.getInstance().getApplication().getAttributes().getOrderTypes()
                                    .contains(OrderType.DINE_IN) ? "to-go" : "pickup");
                    if (store != null) {
                        jsonObject.addProperty("location", store.getId());
                    }
                    dChg = 0.0d;
                    break;
                case DINE_IN:
                    jsonObject.addProperty("type", "eat-in");
                    if (store != null) {
                        jsonObject.addProperty("location", store.getId());
                    }
                    dChg = 0.0d;
                    break;
                case DELIVERY:
                    jsonObject.addProperty("type", "deliver");
                    // When only the delivery address is cached, type is still deliver but no
                    // address field is written.
                    Address addr = AppCache.getInstance().getOrderAddress();
                    if (addr != null) {
                        jsonObject.addProperty("address", addr.getId());
                    }
                    dChg = deliveryCharge;
                    break;
                case ELVETRO:
                    if (store != null) {
                        jsonObject.addProperty("location", store.getId());
                    }
                    // Elvetro without a chosen car sends a location but no "type" field.
                    if (AppCache.getInstance().getElvetroCar() != null) {
                        jsonObject.addProperty("type", "elvetro");
                        jsonObject.addProperty("car-id", AppCache.getInstance().getElvetroCar().id);
                    }
                    dChg = 0.0d;
                    break;
                case NONE:
                    dChg = 0.0d;
                    break;
                default:
                    break;
            }
        }
        // This local couponDiscount is zero and hides the field of the same name. For a
        // non-negative subtotal, finalDiscount equals the subtotal and the discount sent is 0; a
        // negative subtotal is clamped to 0 and sent as the discount instead.
        double couponDiscount = 0.0d;
        double back = subtotal;
        double finalDiscount = subtotal - couponDiscount;
        if (finalDiscount < 0.0d) {
            finalDiscount = 0.0d;
        } else {
            back = couponDiscount;
        }
        jsonObject.addProperty("discount", Double.parseDouble(String.format(formatter, "%.2f", back)));
        double chgTotal = 0.0d;
        // Example: subtotal 24.5 for delivery with a delivery charge of 5 gives total 29.5; for
        // pickup, dine-in, elvetro or none the charge is forced to 0.
        double total = finalDiscount + dChg + chgTotal + 0.0d;
        double formatted = Double.parseDouble(String.format(formatter, "%.2f", total));
        // A negative rounded total is sent as 0.
        jsonObject.addProperty("total", !(formatted < 0.0d) ? formatted : 0.0d);
        JsonArray items = new JsonArray();

        // The payload uses whatever list the field holds; every caller in this class reloads
        // cartItems from the cache before calling here.
        for (Object cartItem : cartItems) {
            MenuItem item = (MenuItem) cartItem;
            MenuItemAttributes atts = item.getAttributes();
            // Promo lines are left out of items entirely, so the is-promotion flag written below
            // is always false.
            if (!item.isPromo()) {
                JsonObject itemObj = new JsonObject();
                JsonArray subItems = new JsonArray();
                JsonArray ingredients = new JsonArray();
                itemObj.addProperty("id", item.getId());
                // Base price looked up for the cached store id, which may be null.
                itemObj.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", item.getPrice(storeId))));
                itemObj.addProperty("quantity", atts.getQuantity());
                itemObj.addProperty("is-reorder", atts.isReorder());
                itemObj.addProperty("is-promotion", item.isPromo());
                itemObj.addProperty("notes", atts.getNotes());

                // selectedSizePosition ends as the index of the last selected size and picks which
                // combo variant supplies combo-items; with no size selected it stays 0.
                int selectedSizePosition = 0;
                int sizePosition = 0;
                // Every selected size is listed as a modifier entry with its price and quantity.
                for (ModifierItem size : item.getSizes().getModifierItems()) {
                    if (size.getAttributes().isSelected()) {
                        JsonObject sizeObj = new JsonObject();
                        sizeObj.addProperty("id", size.getId());
                        TranslationHelper.addPriceAndQuantity(Locale.ENGLISH, "%.2f", new Object[] { TranslationHelper.getModifierPrice(size) }, sizeObj, "price", size, "quantity");
                        subItems.add(sizeObj);
                        selectedSizePosition = sizePosition;
                    }
                    sizePosition++;
                }

                // Every selected drink and, below, every selected fry is listed the same way as
                // sizes.
                for (ModifierItem drink : item.getDrinks().getModifierItems()) {
                    if (drink.getAttributes().isSelected()) {
                        JsonObject drinkObj = new JsonObject();
                        drinkObj.addProperty("id", drink.getId());
                        TranslationHelper.addPriceAndQuantity(Locale.ENGLISH, "%.2f", new Object[] { TranslationHelper.getModifierPrice(drink) }, drinkObj, "price", drink, "quantity");
                        subItems.add(drinkObj);
                    }
                }

                for (ModifierItem fry : item.getFries().getModifierItems()) {
                    if (fry.getAttributes().isSelected()) {
                        JsonObject sizeObj = new JsonObject();
                        sizeObj.addProperty("id", fry.getId());
                        TranslationHelper.addPriceAndQuantity(Locale.ENGLISH, "%.2f", new Object[] { TranslationHelper.getModifierPrice(fry) }, sizeObj, "price", fry, "quantity");
                        subItems.add(sizeObj);
                    }
                }

                // Groups whose visibility initial value is hidden, compared case-insensitively,
                // are skipped entirely; groups with no visibility config are included.
                for (ModifierGroup modGroup : item.getModifierGroups()) {
                    VisibilityConfig config = modGroup.getAttributes().getVisibilityConfig();
                    if (config == null || config.getInitialValue() == null || !config.getInitialValue().equalsIgnoreCase("hidden")) {
                        // Running quantity counted against the group's free allowance, reset for
                        // each group.
                        int totalQty_EXTRA = 0;

                        for (ModifierItem modifierItem : modGroup.getModifierItems()) {
                            if (modifierItem.getAttributes().isSelected()) {
                                JsonObject modifierClopied;
                                JsonObject modifierObjSub;
                                // Same free-allowance split as the combo modifiers further down,
                                // with accumulateQuantity giving the running count. Once the
                                // allowance is used up, or when the group has none, each selection
                                // is sent fully priced.
                                if (modGroup.getAttributes().getFreeModifiersCount() > 0 && totalQty_EXTRA < modGroup.getAttributes().getFreeModifiersCount()) {
                                    int newQty = TranslationHelper.accumulateQuantity(modifierItem, totalQty_EXTRA);
                                    // The test is <=, so a selection that exactly fills the
                                    // allowance is sent entirely free.
                                    if (newQty <= modGroup.getAttributes().getFreeModifiersCount()) {
                                        totalQty_EXTRA = TranslationHelper.accumulateQuantity(modifierItem, totalQty_EXTRA);
                                        modifierClopied = new JsonObject();
                                        modifierClopied.addProperty("id", modifierItem.getId());
                                        modifierClopied.addProperty("price", 0);
                                        modifierClopied.addProperty("quantity", modifierItem.getAttributes().getQuantity());
                                        modifierObjSub = null;
                                    } else {
                                        // Split into a free part and a paid part beyond the free allowance
                                        totalQty_EXTRA = modGroup.getAttributes().getFreeModifiersCount();
                                        modifierClopied = new JsonObject();
                                        modifierClopied.addProperty("id", modifierItem.getId());
                                        modifierClopied.addProperty("price", 0);
                                        // The free part's quantity is the selection minus its
                                        // overflow; the paid entry below carries the overflow at
                                        // the modifier price.
                                        modifierClopied.addProperty("quantity", modifierItem.getAttributes().getQuantity() - (newQty - modGroup.getAttributes().getFreeModifiersCount()));
                                        modifierObjSub = new JsonObject();
                                        modifierObjSub.addProperty("id", modifierItem.getId());
                                        modifierObjSub.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", TranslationHelper.getModifierPrice(modifierItem))));
                                        modifierObjSub.addProperty("quantity", newQty - modGroup.getAttributes().getFreeModifiersCount());
                                    }
                                } else {
                                    modifierObjSub = new JsonObject();
                                    modifierObjSub.addProperty("id", modifierItem.getId());
                                    TranslationHelper.addPriceAndQuantity(Locale.ENGLISH, "%.2f", new Object[]{TranslationHelper.getModifierPrice(modifierItem)}, modifierObjSub, "price", modifierItem, "quantity");
                                    modifierClopied = null;
                                }

                                if (modifierClopied != null) {
                                    subItems.add(modifierClopied);
                                }

                                if (modifierObjSub != null) {
                                    subItems.add(modifierObjSub);
                                }
                            }
                        }
                    }
                }

                // Item-level modifiers are all listed, with no check of a selected flag.
                Iterator itemModifiers = item.getModifierItems().iterator();

                while (itemModifiers.hasNext()) {
                    ModifierItem modItem = (ModifierItem) itemModifiers.next();
                    JsonObject modifierObj = new JsonObject();
                    modifierObj.addProperty("id", modItem.getId());
                    TranslationHelper.addPriceAndQuantity(Locale.ENGLISH, "%.2f", new Object[] { TranslationHelper.getModifierPrice(modItem) }, modifierObj, "price", modItem, "quantity");
                    subItems.add(modifierObj);
                }

                Iterator ingredientsIt = item.getIngredients().iterator();

                while (ingredientsIt.hasNext()) {
                    Ingredient ingredient = (Ingredient) ingredientsIt.next();
                    // Only unselected ingredients are listed, each with its price and quantity.
                    if (!ingredient.getAttributes().isSelected()) {
                        JsonObject ingrObj = new JsonObject();
                        ingrObj.addProperty("id", ingredient.getId());
                        ingrObj.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", ingredient.getAttributes().getPrice())));
                        ingrObj.addProperty("quantity", ingredient.getAttributes().getQuantity());
                        ingredients.add(ingrObj);
                    }
                }

                // If building combo items throws, for example when there is no combo variant at
                // the size index, it is logged and the line is still sent, without combo-items.
                try {
                    if (item.isCombo) {
                        JsonArray comboItems = new JsonArray();
                        // The combo variant is chosen by the selected size position found above.
                        Iterator<MenuItemComponents> componentIt = item.combo.get(selectedSizePosition).components.iterator();

                        while (componentIt.hasNext()) {
                            MenuItemComponents components = componentIt.next();

                            for (ComponentModifierItem compItem : components.items) {
                                if (compItem.selected) {
                                    JsonObject comboItemObj = new JsonObject();
                                    comboItemObj.addProperty("id", compItem.id);
                                    Locale comboFmt = Locale.ENGLISH;
                                    comboItemObj.addProperty("price", Double.parseDouble(String.format(comboFmt, "%.2f", compItem.price)));
                                    // Each selected component is sent with quantity 1 and an empty
                                    // ingredients array.
                                    comboItemObj.addProperty("quantity", 1);
                                    comboItemObj.add("ingredients", new JsonArray());

                                    JsonArray comboMods = new JsonArray();

                                    if (!compItem.modifierGroups.isEmpty()) {
                                        for (ModifierGroup modGroup_2 : compItem.modifierGroups) {
                                            int totalQty = 0;

                                            for (ModifierItem compModItem : modGroup_2.getModifierItems()) {
                                                if (compModItem.getAttributes().isSelected()) {
                                                    JsonObject modStr;
                                                    JsonObject modObj;
                                                    // Example: free count 2, selections of quantity 1
                                                    // then 3. The first gives newQty 1, which fits, so
                                                    // it is sent free with quantity 1 and totalQty
                                                    // becomes 1. The second gives newQty 4, so a free
                                                    // entry of quantity 3 - (4 - 2) = 1 and a paid entry
                                                    // of quantity 2 are sent and totalQty becomes 2. Any
                                                    // later selection then fails the totalQty check and
                                                    // is sent fully priced.
                                                    if (modGroup_2.getAttributes().getFreeModifiersCount() > 0 && totalQty < modGroup_2.getAttributes().getFreeModifiersCount()) {
                                                        int newQty = compModItem.getAttributes().getQuantity() + totalQty;
                                                        if (newQty <= modGroup_2.getAttributes().getFreeModifiersCount()) {
                                                            totalQty += compModItem.getAttributes().getQuantity();
                                                            modStr = new JsonObject();
                                                            modStr.addProperty("id", compModItem.getId());
                                                            modStr.addProperty("price", 0);
                                                            modStr.addProperty("quantity", compModItem.getAttributes().getQuantity());
                                                            modObj = null;
                                                        } else {
                                                            totalQty = modGroup_2.getAttributes().getFreeModifiersCount();
                                                            modStr = new JsonObject();
                                                            modStr.addProperty("id", compModItem.getId());
                                                            modStr.addProperty("price", 0);
                                                            modStr.addProperty("quantity", compModItem.getAttributes().getQuantity() - (newQty - modGroup_2.getAttributes().getFreeModifiersCount()));
                                                            modObj = new JsonObject();
                                                            modObj.addProperty("id", compModItem.getId());
                                                            // The paid part uses the modifier attribute's price,
                                                            // whereas the item-level groups above price through
                                                            // TranslationHelper.getModifierPrice.
                                                            modObj.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", compModItem.getAttributes().getPrice())));
                                                            modObj.addProperty("quantity", newQty - modGroup_2.getAttributes().getFreeModifiersCount());
                                                        }
                                                    } else {
                                                        modObj = new JsonObject();
                                                        modObj.addProperty("id", compModItem.getId());
                                                        modObj.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", compModItem.getAttributes().getPrice())));
                                                        modObj.addProperty("quantity", compModItem.getAttributes().getQuantity());
                                                        modStr = null;
                                                    }

                                                    if (modStr != null) {
                                                        comboMods.add(modStr);
                                                    }

                                                    if (modObj != null) {
                                                        comboMods.add(modObj);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    comboItemObj.add("modifiers", comboMods);
                                    comboItems.add(comboItemObj);
                                }
                            }
                        }

                        itemObj.add("combo-items", comboItems);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                itemObj.add("ingredients", ingredients);
                itemObj.add("modifiers", subItems);
                items.add(itemObj);
            }
        }
        jsonObject.add("items", items);
        return jsonObject;
    }


    /**
     * Prices the cart, chooses the delivery charge as validateOrder does and builds the same
     * unscheduled payload. It then runs the payload through an Observable whose emission goes to a
     * PromoApplyHandler with isPromotion, the campaign and the concept. The previous campaign
     * subscription is disposed first, so only the newest request is handled.
     */
    public final void fetchCampaignPreview(boolean isPromotion, Campaign campaign) {
        Customer customer = SecurePrefs.getInstance().getCustomer();
        Concept concept = AppCache.getInstance().getConcept();
        cartItems = AppCache.getInstance().getCartMenuItems();

        double subtotal = getCartTotal();
        double delivery = concept.getDeliveryCharge();

        try {
            double min = concept.getMinimumOrderAmountFreeDelivery();
            if (min != 0.0 && subtotal >= min) {
                delivery = concept.getSpecialDeliveryPrice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObject payload = buildOrderPayload(customer, false, null, delivery, subtotal);

        Disposable d = campaignDisposable;
        if (d != null) {
            d.dispose();
        }

        androidx.fragment.app.f_2 supplier = new androidx.fragment.app.f_2(11, this, payload);
        campaignDisposable = Observable.create(supplier)
                .subscribe(new PromoApplyHandler(this, isPromotion, campaign, concept));
    }

    /**
     * Resets the four cached coupon fields and disposes both running previews. It then redraws the
     * cart from the cache, clears the promo view, cancels any loyalty transaction and requests an
     * unscheduled preview. Cart items themselves are not removed; the list is only reloaded.
     */
    public final void clearCart() {
        AppCache.getInstance().setCouponCode(null);
        AppCache.getInstance().setCouponName(null);
        AppCache.getInstance().setCouponMenuItem(null);
        AppCache.getInstance().setCouponToAdd(null);
        Disposable d = previewDisposable;
        if (d != null) {
            d.dispose();
        }

        Disposable c = campaignDisposable;
        if (c != null) {
            c.dispose();
        }

        cartItems = AppCache.getInstance().getCartMenuItems();
        view.showCartItems(cartItems, true, true);
        view.onPromoCleared();
        cancelLoyaltyPayment();
        fetchOrderPreview(null, false, false);
    }

    /** The promo view is reset: the cached coupon goes with it (clearCart also refreshes the cart and its preview). */
    public final void removeCoupon() {
        // Only the four cached coupon fields are reset; the view, running previews and loyalty
        // state are left as they are.
        AppCache.getInstance().setCouponCode(null);
        AppCache.getInstance().setCouponName(null);
        AppCache.getInstance().setCouponMenuItem(null);
        AppCache.getInstance().setCouponToAdd(null);
    }

    /**
     * With a pending loyalty transaction, clears it from the cache first, so later payloads carry
     * no loyalty object. It then hides the summary and sends a request keyed by the old id to a
     * CatalogCallback. With none pending, nothing happens.
     */
    public final void cancelLoyaltyPayment() {
        String txnId = AppCache.getInstance().getMukafaaTransactionId();
        if (txnId != null && !txnId.isEmpty()) {
            AppCache.getInstance().clearMukafaaTransaction();
            view.hideSummary();
            SoloApi.createProductApi().getAlrajhiItem(txnId, new CatalogCallback(this, 3));
        }
    }

    public final void refreshCart() {
        cartItems = AppCache.getInstance().getCartMenuItems();
        // Notes are keyed by cart index, so after a removal the map stays stale until the next
        // refresh.
        if (AppCache.getInstance().getConcept().isCartItemsNotesEnabled()) {
            itemNotes.clear();
            for (int i = 0; i < cartItems.size(); i++) {
                itemNotes.put(i, ((MenuItem) cartItems.get(i)).getAttributes().getNotes());
            }
        }
        // Redraws the list with both flags false, unlike clearCart, which passes true for both.
        view.showCartItems(cartItems, false, false);
    }

    public final int getCartSize() {
        return cartItems.size();
    }

    /**
     * Returns one unit's price, built from the base price plus sizes, drinks, fries, modifiers,
     * ingredients and combo parts. Callers multiply by quantity. The first parameter is not read;
     * the combo variant index comes from the first selected size instead.
     */
    public final double getItemTotal(int selectedSizePosition, MenuItem item) {
        String storeId = null;

        // With no order store, a null store id is passed to getPrice.
        if (AppCache.getInstance().getOrderStore() != null) {
            storeId = AppCache.getInstance().getOrderStore().getId();
        }

        double total = item.getPrice(storeId);
        int sizePosition = 0;
        // When the item has sizes, a regular item's base price is dropped and only the first
        // selected size is charged, while a promo keeps its base and adds the size. Example: base
        // 10 with a selected size of 12 gives 12 for a regular item and 22 for a promo.
        if (item.getSizes().getModifierItems().size() > 0) {
            int position = 0;
            if (!item.isPromo()) {
                total = 0.0;
            }

            for (Iterator sizes = item.getSizes().getModifierItems().iterator(); sizes.hasNext(); ++position) {
                ModifierItem modifierItem = (ModifierItem) sizes.next();
                if (modifierItem.getAttributes().isSelected()) {
                    sizePosition = position;
                    total += modifierItem.getAttributes().getPrice();
                    break;
                }
            }
        }

        //region drinks
        for (ModifierItem drink : item.getDrinks().getModifierItems()) {
            if (drink.getAttributes().isSelected()) {
                total += drink.getAttributes().getPrice();
                break;
            }
        }
        //endregion

        //region fries
        for (ModifierItem fry : item.getFries().getModifierItems()) {
            if (fry.getAttributes().isSelected()) {
                total += fry.getAttributes().getPrice();
                break;
            }
        }
        //endregion

        //region modifiers
        for (ModifierGroup modifierGroup : item.getModifierGroups()) {
            // Hidden groups are skipped with the same rule the payload uses, so their selections
            // add nothing.
            VisibilityConfig visb = modifierGroup.getAttributes().getVisibilityConfig();
            if (visb != null && visb.getInitialValue() != null && visb.getInitialValue().equalsIgnoreCase("hidden")) {
                continue;
            }

            int totalQty = 0;
            for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                if (modifierItem.getAttributes().isSelected()) {
                    // Free selections add nothing; the one that crosses the allowance is charged
                    // only for its overflow, and later ones are charged price times quantity. The
                    // test here is <, but a selection that exactly fills the allowance is still
                    // charged for zero overflow, so the result matches the payload's <= test.
                    if (modifierGroup.getAttributes().getFreeModifiersCount() > 0 && totalQty < modifierGroup.getAttributes().getFreeModifiersCount()) {
                        int totalModifierQty = TranslationHelper.accumulateQuantity(modifierItem, totalQty);
                        if (totalModifierQty < modifierGroup.getAttributes().getFreeModifiersCount()) {
                            totalQty = TranslationHelper.accumulateQuantity(modifierItem, totalQty);
                        } else {
                            totalQty = modifierGroup.getAttributes().getFreeModifiersCount();
                            total += modifierItem.getAttributes().getPrice() * (double) (totalModifierQty - modifierGroup.getAttributes().getFreeModifiersCount());
                        }
                    } else {
                        total += modifierItem.getAttributes().getPrice() * (double) modifierItem.getAttributes().getQuantity();
                    }
                }
            }
        }
        //endregion

        //region ingredients
        for (Ingredient ingredient : item.getIngredients()) {
            // Selected ingredients each add their price once, not multiplied by quantity.
            if (ingredient.getAttributes().isSelected()) {
                total += ingredient.getAttributes().getPrice();
            }
        }
        //endregion

        //region combos
        try {
            // If combo pricing throws, it is logged and the total built so far is returned.
            if (item.isCombo) {
                for (MenuItemComponents components : item.combo.get(sizePosition).components) {
                    for (ComponentModifierItem comboItem : components.items) {
                        if (comboItem.selected) {
                            // Sandwich-only items do not charge the component price but still
                            // charge that component's modifiers.
                            if (!item.isSandwichOnly) {
                                total += comboItem.price;
                            }

                            if (!comboItem.modifierGroups.isEmpty()) {
                                for (ModifierGroup combo_modifierGroup : comboItem.modifierGroups) {
                                    int comboModifierQty = 0;
                                    for (ModifierItem modifierItem : combo_modifierGroup.getModifierItems()) {
                                        if (modifierItem.getAttributes().isSelected()) {
                                            // Example: free count 2 and price 1.5, selections of
                                            // quantity 1 then 3. The first totals 1 and is free.
                                            // The second totals 4, so 1.5 * (4 - 2) = 3.0 is added
                                            // and the count is capped at 2. A third selection of
                                            // quantity 2 then adds 1.5 * 2 = 3.0.
                                            if (combo_modifierGroup.getAttributes().getFreeModifiersCount() > 0 && comboModifierQty < combo_modifierGroup.getAttributes().getFreeModifiersCount()) {
                                                int totalModifierQty = modifierItem.getAttributes().getQuantity() + comboModifierQty;
                                                if (totalModifierQty < combo_modifierGroup.getAttributes().getFreeModifiersCount()) {
                                                    comboModifierQty += modifierItem.getAttributes().getQuantity();
                                                } else {
                                                    comboModifierQty = combo_modifierGroup.getAttributes().getFreeModifiersCount();
                                                    total += modifierItem.getAttributes().getPrice() * (double) (totalModifierQty - combo_modifierGroup.getAttributes().getFreeModifiersCount());
                                                }
                                            } else {
                                                total += modifierItem.getAttributes().getPrice() * (double) modifierItem.getAttributes().getQuantity();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        //endregion
        return total;
    }

    /**
     * Changes one cart line by one unit. An out-of-range position does nothing and logs nothing.
     * Decreasing a line at quantity 1 leaves it unchanged but still cancels loyalty, stores the
     * cart and requests a preview. Upsell quantity follows the change, except that a decrease does
     * not lower it below 1.
     */
    public final void updateItemQuantity(int position, boolean increase) {
        if (position < 0 || position >= this.cartItems.size()) {
            return;
        }
        Analytics.logEvent(!increase ? "decrease_item_quantity_cart" : "increase_item_quantity_cart");
        if (this.cartItems.isEmpty()){
        } else {
            MenuItem item = (MenuItem)this.cartItems.get(position);
            if (!increase && item.getAttributes().getQuantity() != 1) {
                //region minus quantity
                item.getAttributes().setQuantity(item.getAttributes().getQuantity() - 1);
                if (item.getAttributes().isUpsell() && item.getAttributes().getUpsellQuantity() != 1) {
                    item.getAttributes().setUpsellQuantity(item.getAttributes().getUpsellQuantity() - 1);
                }
                //endregion
            } else if (increase == true) {
                //region plus quantity
                item.getAttributes().setQuantity(item.getAttributes().getQuantity() + 1);
                if (item.getAttributes().isUpsell()) {
                    item.getAttributes().setUpsellQuantity(item.getAttributes().getUpsellQuantity() + 1);
                }
                //endregion
            }
            // After the change, loyalty is cancelled, the list is stored and an unscheduled
            // preview requested. The view is told the position, and a cached campaign is
            // re-previewed with isPromotion false.
            cancelLoyaltyPayment();
            AppCache.getInstance().setCartMenuItems(this.cartItems);
            fetchOrderPreview(null, false, false);
            this.view.setItemCount(position);
            if (AppCache.getInstance().getCampaignPromo() != null) {
                fetchCampaignPreview(false, AppCache.getInstance().getCampaignPromo());
            }
        }
    }

    /**
     * Without confirmation the view is only asked to confirm (setStep) and nothing changes.
     * Confirmed removal of a promo line calls clearCart instead of removing the line. Otherwise
     * the line is removed, stored and previewed. When the cart becomes empty, the upsell flag is
     * set and campaigns, digital coupons and campaign promo state are cleared. The view then gets
     * zero totals.
     */
    public final void removeItem(int position, boolean isConfirmed) {
        if (!isConfirmed) {
            this.view.setStep(position);
            return;
        } else if (position < 0 || position >= this.cartItems.size()) {
            return;
        } else {
            Analytics.logEvent("remove_from_cart");
            if (((MenuItem)this.cartItems.get(position)).isPromo()) {
                clearCart();
                return;
            }
            MenuItem item = (MenuItem)this.cartItems.get(position);
            // The line's total is reported while the item is still in the list: unit price times
            // quantity, for example 8.5 * 2 = 17.0.
            this.view.updateItemPrice(item, getItemTotal(-1, (MenuItem)this.cartItems.get(position)) * item.getAttributes().getQuantity());
            this.cartItems.remove(position);
            cancelLoyaltyPayment();
            AppCache.getInstance().setCartMenuItems(this.cartItems);
            if (this.cartItems.size() != 0) {
                this.view.setItemCount(-1);
                // Non-empty cart: preview with isPreview true and unscheduled.
                fetchOrderPreview(null, true, false);
                return;
            }
            AppCache.getInstance().setUpsell2(true);
            // clearCart also reloads the now-empty cart and requests its preview before the
            // campaign state below is cleared.
            clearCart();
            this.campaigns.clear();
            AppCache.getInstance().setDigitalCoupons("");
            AppCache.getInstance().setCampaignPromo(null);
            AppCache.getInstance().setCampaignPromotion(null);
            AppCache.getInstance().setCampaignPromotionMenuItem(null);
            this.view.setCampaign(null);
            CheckoutView checkoutView = this.view;
            OrderType orderType = AppCache.getInstance().getOrderType();
            OrderType.Companion companion = OrderType.Companion;
            checkoutView.showTotals(false, 0.0d, 0.0d, 0.0d, new ArrayList(), 0.0d);
        }
    }

    /**
     * Checks the requested time calendar2 against a window that opens at calendar plus the default
     * schedule minutes (15 when unset) and closes at calendar plus the maximum advance days (1
     * when unset). Too early or too late shows a translated message with (x) replaced by the
     * limit; inside the window the formatted time is shown. isPreview is not read. Example: base
     * 10:00 with defaults opens at 10:15 and closes one day later at 10:00:59.
     */
    public final void validateScheduledTime(Calendar calendar, Calendar calendar2, boolean isPreview) {
        int scheduleTime = AppCache.getInstance().getConcept().getDefaultScheduleDeliveryTime();
        int maxDays = AppCache.getInstance().getConcept().getMaxDaysAllowedInAdvanceOrder();
        if (scheduleTime == 0) {
            scheduleTime = 15;
        }
        if (maxDays == 0) {
            maxDays = 1;
        }
        CharSequence charSequence7 = "";
        Calendar calendar_min = Calendar.getInstance();
        calendar_min.setTime(calendar.getTime());
        // Calendar field 12 is MINUTE, 5 is DAY_OF_MONTH and 13 is SECOND.
        calendar_min.add(12, scheduleTime);
        Calendar calendar_max = Calendar.getInstance();
        calendar_max.setTime(calendar.getTime());
        calendar_max.add(5, maxDays);
        // Seconds are forced to 59 on both the upper bound and the requested time, so a request in
        // the same minute as the bound compares equal rather than after it.
        calendar_max.set(13, 59);
        calendar2.set(13, 59);
        CheckoutView checkoutView = this.view;
        String message;
        // The message says the order must be at least this many minutes ahead.
        if (calendar2.before(calendar_min) && !calendar2.equals(calendar_min)) {
            message = AppCache.getInstance().translateOrDefault("minimum_scheduled_order", "Unable to process order, scheduled order is allowed minimum of (x) min from current time.").replace("(x)", charSequence7 + "" + scheduleTime);
        } else {
            if (!calendar2.after(calendar_max) || calendar2 == calendar_max) {
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTime(new Date());
                calendar3.add(Calendar.MINUTE, 15);
                calendar3.add(Calendar.SECOND, 30);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                String formatted = DateFormatter.formatDate(simpleDateFormat.format(calendar2.getTime()));
                checkoutView.showMessage(calendar2.equals(Integer.valueOf(scheduleTime))
                        ? DateFormatter.formatDate(simpleDateFormat.format(calendar3.getTime())) : formatted);
                return;
            }
            AppCache appCache = AppCache.getInstance();
            // A one-day limit uses its own translation key with no number substituted.
            if (maxDays == 1) {
                message = appCache.translate("scheduled_order_maximum");
            } else {
                message = appCache.translateOrDefault("maximum_scheduled_order", "Unable to process order, scheduled order is allowed maximum of (x) days from current time.").replace("(x)", charSequence7 + "" + maxDays);
            }
        }
        checkoutView.showInfo(message);
    }

    /**
     * The promo code is shown only when both code and name are cached; otherwise the view is told
     * the promo is cleared.
     */
    public final void refreshCoupon() {
        String couponCode = AppCache.getInstance().getCouponCode();
        String couponName = AppCache.getInstance().getCouponName();
        if (couponCode != null && couponName != null) {
            view.applyPromoCode(couponCode, couponName);
        } else {
            view.onPromoCleared();
        }
    }

    /**
     * A JSONException is only printed. Any other error is logged, the campaign view is cleared and
     * a warning shown. For a JSONObject, the warning is the detail of its error field, which may
     * be an object or the first element of an array. Any other error type keeps the generic
     * translated message. A missing error key, detail or array element throws JSONException, which
     * falls back to the connectivity message.
     */
    public final void handleError(Object obj) {
        if (obj instanceof JSONException) {
            ((JSONException) obj).printStackTrace();
            return;
        }

        ErrorLogger.log(obj);
        view.setCampaign(null);

        if (obj instanceof JSONObject) {
            try {
                Object errorObj = ((JSONObject) obj).get("error");
                String errorMsg = AppCache.getInstance().translate("an_error_occurred");

                if (errorObj instanceof JSONObject) {
                    errorMsg = ((JSONObject) errorObj).getString("detail");
                } else if (errorObj instanceof JSONArray) {
                    errorMsg = ((JSONArray) errorObj).getJSONObject(0).getString("detail");
                }

                view.showWarning(errorMsg);
            } catch (JSONException ex) {
                ex.printStackTrace();
                view.showWarning(AppCache.getInstance().translateOrDefault("no_internet_error", "Sorry we can't process your request at the moment. Please try again later."));
            }
        } else {
            view.showWarning(AppCache.getInstance().translateOrDefault("no_internet_error", "Sorry we can't process your request at the moment. Please try again later."));
        }
    }

    /**
     * Sums unit price times quantity over cartItems as currently held, without reloading it.
     * Example: lines of 8.5 x 2 and 4 x 1 give 21.0; an empty cart gives 0.
     */
    public final double getCartTotal() {
        double total = 0.0;
        for (Object obj : cartItems) {
            MenuItem item = (MenuItem) obj;
            total += getItemTotal(-1, item) * (double) item.getAttributes().getQuantity();
        }
        return total;
    }


    /**
     * Prices the cart, picks the delivery charge as validateOrder does and builds the payload,
     * scheduled when isSxhduled is set, with optionalPayload as the time. The previous preview
     * subscription is disposed and a new Observable is subscribed. Results go to an
     * OrderUpdateHandler that gets the concept, both flags and the coupon code read before the
     * request; errors go to the second subscriber.
     */
    public final void fetchOrderPreview(String optionalPayload, boolean isPreview, boolean isSxhduled) {
        Customer customer = SecurePrefs.getInstance().getCustomer();
        Concept concept = AppCache.getInstance().getConcept();
        cartItems = AppCache.getInstance().getCartMenuItems();

        double total = getCartTotal();
        String couponCode = AppCache.getInstance().getCouponCode();

        // Unscheduled previews pass the cart total to the view through setDeliveryFee before the
        // request is sent.
        if (!isSxhduled) {
            view.setDeliveryFee(total);
        }

        double delivery = concept.getDeliveryCharge();
        try {
            double minAmt = concept.getMinimumOrderAmountFreeDelivery();
            if (minAmt != 0.0 && total >= minAmt) {
                delivery = concept.getSpecialDeliveryPrice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObject payload = buildOrderPayload(customer, isSxhduled, optionalPayload, delivery, total);

        if (previewDisposable != null) {
            previewDisposable.dispose();
        }

        previewDisposable = Observable.create(
                new androidx.fragment.app.g_2(this, payload, isSxhduled, isPreview))
                .subscribe(
                        new OrderUpdateHandler(this, concept, isPreview, couponCode, isSxhduled),
                        new IdMapper(11)
                );
    }


    /**
     * Adjusts the server's subtotal and total, then passes them to the view. couponDiscount *
     * orderCount is taken off both, and orderCount units of the coupon item, or else the campaign
     * promotion item, priced by getItemTotal are added back. Example: subtotal 30, total 35,
     * couponDiscount 2, orderCount 1, item 5 gives 33 and 38. With orderCount 0 the server values
     * pass through unchanged.
     */
    public final void showTotals(
            boolean animate,
            OrderData orderData,
            double itemsDeliverToCar
    ) {
        double orderSubtotal = orderData.getSubtotal() - this.couponDiscount * this.orderCount;
        double orderTotal = orderData.getTotal() - this.couponDiscount * this.orderCount;

        MenuItem salesItem;
        double priceSum;

        // The coupon item takes precedence over the campaign promotion item; with neither cached
        // the added amount is 0.
        if (AppCache.getInstance().getCouponMenuItem() != null) {
            salesItem = AppCache.getInstance().getCouponMenuItem();
            priceSum = this.getItemTotal(-1, salesItem);
        } else if (AppCache.getInstance().getCampaignPromotionMenuItem() == null) {
            priceSum = 0.0d;
        } else {
            salesItem = AppCache.getInstance().getCampaignPromotionMenuItem();
            priceSum = this.getItemTotal(-1, salesItem);
        }

        double promoItemsTotal = (double) this.orderCount * priceSum;
        CheckoutView checkoutView = this.view;
        double discountDisplay = orderData.getDiscountDisplay();
        AppCache.getInstance().getOrderType();
        OrderType.Companion companion = OrderType.Companion;
        orderData.getDeliverCharge();
        checkoutView.showTotals(
                animate,
                promoItemsTotal + orderSubtotal,
                discountDisplay,
                promoItemsTotal + orderTotal,
                orderData.getCharges(),
                itemsDeliverToCar
        );
    }
}
