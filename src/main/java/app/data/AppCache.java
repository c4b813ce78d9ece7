/*
 * Keeps the app's state in one SharedPreferences store named "Cache". Most values are strings,
 * with objects written as Gson JSON and read back through GsonProvider's Gson; a few are booleans,
 * ints, a long or a float. Order setup (type, store, address, payment, delivery fields), cart
 * items, coupon and campaign data, translations, popups and menu metadata each live under a fixed
 * key, and clearCart resets the order and cart keys together. addToCart relies on
 * findMatchingCartItem, which reads the stored cart, merges an equal entry's quantity in place and
 * hands the list back for addToCart to write. Static helpers read country lists from JSON assets.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixravel.country.SupportedCountry;
import com.ixravel.country.SupportedCountryResponse;
import com.ixravel.popup.Popup;
import com.ixravel.promotions.data.CampaignToAdd;
import com.ixravel.promotions.data.CouponToAdd;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.Integration;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import translation.TranslationHelper;

import app.util2.GsonProvider;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppCache {
    /**
     * Shared handle returned by getInstance and used by static helpers such as getStoreId and by
     * getCartItemCount; the constructor does not set it, so it stays null until something assigns
     * it.
     */
    public static AppCache instance;
    /**
     * Every accessor below reads and writes through this one store, and SharedPreferences keeps
     * its values across app restarts.
     */
    public final SharedPreferences prefs;
    /** The same store under the name the country dialog reads it by. */
    public final SharedPreferences preferences;

    public AppCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the "Cache" file is private to this app.
        this.prefs = context.getSharedPreferences("Cache", 0);
        this.preferences = this.prefs;
    }

    /**
     * The lock only covers the read of instance; the result is null if nothing has assigned the
     * field yet.
     */
    public static synchronized AppCache getInstance() {
        return instance;
    }

    /**
     * Parses the stored order store twice, once for the null test and once for the id; returns
     * null when no store has been saved, otherwise that store's id.
     */
    public static String getStoreId() {
        return getInstance().getOrderStore() != null ? getInstance().getOrderStore().getId() : null;
    }

    /**
     * Tries an asset named after a fixed application id with its dots turned to underscores, then
     * SupportedCountry.json. The first one that exists and parses as a JSON object is turned into
     * a SupportedCountryResponse, and its data list is returned. When neither asset yields JSON,
     * the result is Collections.emptyList(), which cannot be added to.
     */
    public static List loadSupportedCountries(FragmentActivity fragmentActivity) {
        JSONObject json = readAssetJson(fragmentActivity, "com.shawarmahouse.androidapp".replace(".", "_") + ".json");
        if (json == null) {
            json = readAssetJson(fragmentActivity, "SupportedCountry.json");
        }
        SupportedCountryResponse supportedCountryResponse = null;
        if (json != null) {
            String jsonString = json.toString();
            // A new Gson with default settings parses the response here, not the one from
            // GsonProvider.
            Gson gson = new Gson();
            try {
                supportedCountryResponse = gson.fromJson(jsonString, SupportedCountryResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return supportedCountryResponse.data;
        }
        return Collections.emptyList();
    }

    /**
     * The countries of the given application id's asset file (dots as underscores), else of
     * SupportedCountry.json, as loadSupportedCountries reads them for this app's own id.
     */
    public static List<SupportedCountry> getSupportedCountries(String applicationId, FragmentActivity fragmentActivity) {
        // With applicationId "a.b.c" the first asset tried is a_b_c.json. When neither file yields
        // JSON this returns a new mutable list, unlike loadSupportedCountries.
        JSONObject json = readAssetJson(fragmentActivity, applicationId.replace(".", "_") + ".json");
        if (json == null) {
            json = readAssetJson(fragmentActivity, "SupportedCountry.json");
        }
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json.toString(), SupportedCountryResponse.class).data;
    }

    /** The asset file parsed as a JSON object; null when it is missing or not valid JSON. */
    public static JSONObject readAssetJson(Context context, String fileName) {
        // try-with-resources closes the asset stream on every path, including the early return of
        // null.
        try (java.io.InputStream in = context.getAssets().open(fileName)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the stream in 4096-byte chunks until read returns -1, so an asset of any
            // length is read whole before it is decoded as UTF-8.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new JSONObject(out.toString("UTF-8"));
        } catch (java.io.IOException | JSONException e) {
            return null;
        }
    }

    /**
     * Favorites holds a JSON array of strings written by setFavorites. With no stored value a new
     * empty HashSet is returned, so callers can add to it and pass it back to setFavorites.
     */
    public final Set getFavorites() {
        String string = this.prefs.getString("Favorites", null);
        if (string == null) {
            return new HashSet();
        }
        return (Set) GsonProvider.createGson().fromJson(string, new TypeToken<Set<String>>() {
        }.getType());
    }

    /**
     * Serialised with a default Gson. Any exception is printed, and because the editor is only
     * created after toJson succeeds, a failed serialisation leaves the previous MenuCategories
     * value in place.
     */
    public final void saveMenuCategories(HashMap hashMap) {
        try {
            String json = new Gson().toJson(hashMap);
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("MenuCategories", json);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setMenuCdnLastModified(String str) {
        TranslationHelper.putString(this.prefs, "MenuCdnLastModified", str);
    }

    /**
     * Returns null when no integration has been stored; otherwise the JSON is parsed back with
     * GsonProvider's Gson.
     */
    public final Integration getIntegration() {
        String string = this.prefs.getString("Integration", null);
        if (string == null) {
            return null;
        }
        return (Integration) GsonProvider.createGson().fromJson(string, new TypeToken<Integration>() {
        }.getType());
    }

    public final void setMenuId(String str) {
        TranslationHelper.putString(this.prefs, "MenuId", str);
    }

    public final boolean isLanguage() {
        return this.prefs.getBoolean("Language", false);
    }

    public final void setMidSliderId(String str) {
        TranslationHelper.putString(this.prefs, "MidSliderId", str);
    }

    /**
     * Each argument gets its own counter key, e.g. "42" reads "LoyaltyPointsEarnable_42"; 0 when
     * that key is unset.
     */
    public final int getLoyaltyPointsEarnable(String str) {
        return this.prefs.getInt("LoyaltyPointsEarnable_" + str, 0);
    }

    /**
     * A null address is serialised by Gson as the text null before it is handed to
     * TranslationHelper.putString, which clearCart relies on when it resets the address.
     */
    public final void setOrderAddress(Address address) {
        TranslationHelper.putString(this.prefs, "OrderAddress", new Gson().toJson(address));
    }

    /**
     * Returns an empty list for a missing or empty string. Elements come back untyped because the
     * TypeToken names List<Object>.
     */
    public final List getLoyaltyTiers() {
        ArrayList arrayList = new ArrayList();
        String string = this.prefs.getString("loyaltyTiers", null);
        return (string == null || string.isEmpty()) ? arrayList : (List) GsonProvider.createGson().fromJson(string, new TypeToken<List<Object>>() {
        }.getType());
    }

    public final void setOrderDeliveryAddress(String str) {
        TranslationHelper.putString(this.prefs, "OrderDeliveryAddress", str);
    }

    /**
     * Returns the map from a string key to a category list, as saveMenuCategories wrote it. A
     * parse failure is printed and, like a missing value, yields a new empty map.
     */
    public final HashMap getMenuCategories() {
        String string = this.prefs.getString("MenuCategories", null);
        if (string != null) {
            try {
                return (HashMap) GsonProvider.createGson().fromJson(string, new TypeToken<HashMap<String, ArrayList<MenuCategory>>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new HashMap();
    }

    public final void setOrderDeliveryLatitude(String str) {
        TranslationHelper.putString(this.prefs, "OrderDeliveryLatitude", str);
    }

    /**
     * Returns "" rather than null when no menu id is stored; getMenuKey returns the same value.
     */
    public final String getMenuId() {
        return this.prefs.getString("MenuId", "");
    }

    public final void setOrderDeliveryLongitude(String str) {
        TranslationHelper.putString(this.prefs, "OrderDeliveryLongitude", str);
    }

    /**
     * Reads "" once clearMukafaaTransaction has run, and also when the id was never set.
     */
    public final String getMukafaaTransactionId() {
        return this.prefs.getString("MukafaaTransactionId", "");
    }

    public final void setOrderLatitude(String str) {
        TranslationHelper.putString(this.prefs, "OrderLatitude", str);
    }

    public final boolean isOnboarding() {
        return this.prefs.getBoolean("Onboarding", false);
    }

    public final void setOrderLongitude(String str) {
        TranslationHelper.putString(this.prefs, "OrderLongitude", str);
    }

    /**
     * Returns null only when the key is absent; a stored value, even the text null, goes through
     * GsonProvider's parse.
     */
    public final Address getOrderAddress() {
        String string = this.prefs.getString("OrderAddress", null);
        if (string == null) {
            return null;
        }
        return (Address) GsonProvider.createGson().fromJson(string, new TypeToken<Address>() {
        }.getType());
    }

    /**
     * Stores the payment type's string value; getOrderPayment maps it back with a case-insensitive
     * comparison.
     */
    public final void setOrderPayment(PaymentType paymentType) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("OrderPayment", paymentType.getValue());
        edit.apply();
    }

    /**
     * No default, so this is null until written; clearCart does not touch this key directly, but
     * goes through setOrderDeliveryAddress(null).
     */
    public final String getOrderDeliveryAddress() {
        return this.prefs.getString("OrderDeliveryAddress", null);
    }

    /** OrderTypeDialog's name for the application (the shop), whose attributes hold the order type menus. */
    public final Application getStore() {
        return getApplication();
    }

    public final void setOrderStore(Store store) {
        if (getCampaignPromo() != null && store != null) {
            new JsonParser().parse(new Gson().toJson(getCampaignPromo())).getAsJsonObject().addProperty("location", store.getId());
        }
        String json = new Gson().toJson(store);
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("OrderStore", json);
        // commit writes synchronously and returns only after the write, unlike the apply calls
        // most setters use. A null store is written as Gson's text null, so the key stays present
        // afterwards.
        edit.commit();
    }

    public final String getOrderDeliveryInstructions() {
        return this.prefs.getString("OrderDeliveryInstructions", null);
    }

    /**
     * Saves the type's int value; getOrderType decodes 1 to 4 back to a type and turns anything
     * else into NONE.
     */
    public final void setOrderType(OrderType orderType) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt("OrderType", orderType.getValue());
        edit.apply();
    }

    /**
     * Returns "" when no latitude is stored; getOrderLongitude follows the same rule.
     */
    public final String getOrderLatitude() {
        return this.prefs.getString("OrderLatitude", "");
    }

    /**
     * Reads the current popup before editing so it can be archived. When popupJson is null and a
     * popup is showing, that popup is copied to LAST_POPUP and POPUP is removed, so getPopup
     * returns null for any later POPUP equal to it. A non-null popupJson stores only its
     * "attributes" object. getJSONObject throws JSONException out of this method when that member
     * is missing, and since apply is never reached the store is left unchanged.
     */
    public final void setPopup(JSONObject popupJson) throws JSONException {
        Popup popup = getPopup();
        SharedPreferences.Editor edit = this.prefs.edit();
        if (popupJson == null && popup != null) {
            edit.putString("LAST_POPUP", new Gson().toJson(popup));
        }
        if (popupJson == null) {
            edit.remove("POPUP");
        } else {
            edit.putString("POPUP", popupJson.getJSONObject("attributes").toString());
        }
        edit.apply();
    }

    public final String getOrderLongitude() {
        return this.prefs.getString("OrderLongitude", "");
    }

    public final void setPreselectedBranch(boolean preselected) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("PreselectedBranch", preselected);
        edit.apply();
    }

    /**
     * A missing key falls back to NONE's value. A stored string matching none of CASH, CARD,
     * CARD_ON_DELIVERY or CARD_ON_PICKUP, compared ignoring case, also gives NONE.
     */
    public final PaymentType getOrderPayment() {
        PaymentType paymentType = PaymentType.NONE;
        String string = this.prefs.getString("OrderPayment", paymentType.getValue());
        PaymentType cash = PaymentType.CASH;
        if (string.equalsIgnoreCase(cash.getValue())) {
            return cash;
        }
        PaymentType card = PaymentType.CARD;
        if (string.equalsIgnoreCase(card.getValue())) {
            return card;
        }
        PaymentType cardOnDelivery = PaymentType.CARD_ON_DELIVERY;
        if (string.equalsIgnoreCase(cardOnDelivery.getValue())) {
            return cardOnDelivery;
        }
        PaymentType cardOnPickup = PaymentType.CARD_ON_PICKUP;
        return string.equalsIgnoreCase(cardOnPickup.getValue()) ? cardOnPickup : paymentType;
    }

    public final void setSigninUsername(String str) {
        TranslationHelper.putString(this.prefs, "SigninUsername", str);
    }

    /**
     * Returns null when nothing is stored. After clearCart the key holds Gson's text null, which
     * is parsed rather than caught by this check.
     */
    public final Store getOrderStore() {
        String string = this.prefs.getString("OrderStore", null);
        if (string == null) {
            return null;
        }
        return (Store) GsonProvider.createGson().fromJson(string, new TypeToken<Store>() {
        }.getType());
    }

    public final void setModeKey(int mode) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt("MODE_KEY", mode);
        edit.apply();
    }

    /**
     * Writes the "Upsell" flag; clearCart sets it to true whenever the cart is emptied.
     */
    public final void setUpsell2(boolean upsell) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("Upsell", upsell);
        edit.apply();
    }

    public final OrderType getOrderType() {
        OrderType orderType = OrderType.NONE;
        int value = this.prefs.getInt("OrderType", orderType.getValue());
        // Stored ints map 1 to pickup, 2 to dine-in, 3 to delivery and 4 to elvetro; any other
        // value, including a missing key, gives NONE.
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? orderType : OrderType.ELVETRO : OrderType.DELIVERY : OrderType.DINE_IN : OrderType.PICKUP;
    }

    /**
     * POPUP holds a popup's attributes as setPopup stored them. Returns null when none is stored,
     * or when the stored popup equals the archived LAST_POPUP. With no archive, the "{}" default
     * parses to an empty Popup for the comparison.
     */
    public final Popup getPopup() {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString("POPUP", null);
        if (string == null) {
            return null;
        }
        Popup popup = (Popup) GsonProvider.createGson().fromJson(string, Popup.class);
        Popup popup2 = (Popup) GsonProvider.createGson().fromJson(sharedPreferences.getString("LAST_POPUP", "{}"), Popup.class);
        if (popup.equals(popup2)) {
            return null;
        }
        return popup;
    }

    public final boolean isPreselectedBranch() {
        return this.prefs.getBoolean("PreselectedBranch", false);
    }

    /**
     * Order ids come back as strings; a missing or empty value gives a new empty list.
     */
    public final List getRatingsOrderIds() {
        List arrayList = new ArrayList();
        String string = this.prefs.getString("ratings_order_ids", null);
        return (string == null || string.isEmpty()) ? arrayList : (List) GsonProvider.createGson().fromJson(string, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * The "[]" default parses to an empty set when nothing is stored. A parse failure is printed,
     * and an empty HashSet is returned instead.
     */
    public final Set getSupportCardTypes() {
        Set hashSet = new HashSet();
        try {
            return (Set) new Gson().fromJson(this.prefs.getString("SupportCardTypes", "[]"), new TypeToken<Set<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return hashSet;
        }
    }

    /**
     * Translations is a JSON object keyed by source text, whose entries hold "en_US", "fr" and
     * "ar_SA" strings. The language is chosen through AppHelper: English first, then French,
     * otherwise the "ar_SA" entry. The input text comes back unchanged when nothing is stored, the
     * key is absent, the stored text fails to parse, or the chosen language field is missing,
     * because getString then throws a JSONException that is caught. For example, translate("Menu")
     * with no "Menu" entry returns "Menu".
     */
    public final String translate(String str) {
        String string = this.prefs.getString("Translations", null);
        if (string != null) {
            try {
                JSONObject translations = new JSONObject(string);
                if (translations.has(str)) {
                    JSONObject entry = translations.getJSONObject(str);
                    return entry == null ? str : AppHelper.getInstance().isEnglish() ? entry.getString("en_US") : AppHelper.getInstance().isFrench() ? entry.getString("fr") : entry.getString("ar_SA");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * Does the same lookup as translate, but every fallback returns defaultValue instead of str,
     * including when no Translations value is stored at all.
     */
    public final String translateOrDefault(String str, String defaultValue) {
        String string = this.prefs.getString("Translations", null);
        if (string != null) {
            try {
                JSONObject translations = new JSONObject(string);
                if (!translations.has(str)) {
                    return defaultValue;
                }
                JSONObject entry = translations.getJSONObject(str);
                if (entry != null) {
                    return AppHelper.getInstance().isEnglish() ? entry.getString("en_US") : AppHelper.getInstance().isFrench() ? entry.getString("fr") : entry.getString("ar_SA");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * Calls findMatchingCartItem with index -1 so no entry is skipped. On a match, that entry's
     * quantity has already been raised inside the returned list; otherwise the item is appended
     * and an "add_to_cart" event is logged. In both cases the whole list is written back under
     * CartMenuItems, which is what makes a merge persist.
     */
    public final void addToCart(MenuItem menuItem) {
        Pair findMatchingCartItem = findMatchingCartItem(-1, menuItem);
        if (!((Boolean) findMatchingCartItem.first).booleanValue()) {
            Analytics.logEvent("add_to_cart");
            ((ArrayList) findMatchingCartItem.second).add(menuItem);
        }
        // Notes on the new item are copied onto the first entry only when the cart holds exactly
        // one entry. For example, one matched entry takes the new notes, while with two entries in
        // the cart nothing is copied.
        if (!menuItem.getAttributes().getNotes().isEmpty() && ((ArrayList) findMatchingCartItem.second).size() == 1) {
            ((MenuItem) ((ArrayList) findMatchingCartItem.second).get(0)).getAttributes().setNotes(menuItem.getAttributes().getNotes());
        }
        String json = new Gson().toJson(findMatchingCartItem.second);
        TranslationHelper.putString(this.prefs, "CartMenuItems", json);
    }

    /**
     * Returns true when either a coupon code or a campaign promo is stored, and false only when
     * both are absent.
     */
    public final boolean hasCampaignOrCoupon() {
        return (getCouponCode() == null && getCampaignPromo() == null) ? false : true;
    }

    /**
     * Resets both parts of the transaction, the amount to 0.0 and the id to "", through two
     * separate editors applied in turn.
     */
    public final void clearMukafaaTransaction() {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat("MukafaaTransactionAmount", (float) 0.0);
        edit.apply();
        SharedPreferences.Editor edit2 = sharedPreferences.edit();
        edit2.putString("MukafaaTransactionId", "");
        edit2.apply();
    }

    /**
     * Returns false when no application is stored, or when its order type menu collection is
     * empty.
     */
    public final boolean hasOrderTypeMenus() {
        Application application = getApplication();
        return (application == null || application.getAttributes().getOrderTypeMenus().isEmpty()) ? false : true;
    }

    /**
     * Returns every order and cart key to its empty state. The cart flag and items go first, then
     * notes, then the upsell flag (set to true) and order type NONE. Next come location, store,
     * address, car and delivery fields, then coupon, campaign, card and consumer data, and
     * lastOrderId last. Keys written with putString(key, null) are removed, because
     * SharedPreferences treats a null string value as a removal.
     */
    public final void clearCart() {
        setCartExpired(false);
        // Stores an empty list through setCartMenuItems, so the cart reads back as empty rather
        // than missing.
        setCartMenuItems(new ArrayList<>());
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("CartNotes", "");
        edit.apply();
        setUpsell2(true);
        setOrderType(OrderType.NONE);
        setOrderLatitude(null);
        setOrderLongitude(null);
        // With a null store, setOrderStore skips its campaign step and commits Gson's text null
        // for OrderStore.
        setOrderStore(null);
        setOrderAddress(null);
        setElvetroCar(null);
        setOrderDeliveryAddress(null);
        setOrderDeliveryLatitude(null);
        setOrderDeliveryLongitude(null);
        SharedPreferences.Editor edit2 = sharedPreferences.edit();
        edit2.putString("OrderDeliveryTelephone", null);
        edit2.apply();
        SharedPreferences.Editor edit3 = sharedPreferences.edit();
        edit3.putString("OrderDeliveryLabel", null);
        edit3.apply();
        SharedPreferences.Editor edit4 = sharedPreferences.edit();
        // Removing this key makes getOrderDeliveryInstructions return its null default afterwards.
        edit4.putString("OrderDeliveryInstructions", null);
        edit4.apply();
        setCouponCode(null);
        setCouponName(null);
        setCouponMenuItem(null);
        setCouponToAdd(null);
        setCampaignPromo(null);
        // Digital coupons are reset to "" rather than null, unlike the coupon fields above.
        setDigitalCoupons("");
        setCampaignPromotion(null);
        setCampaignPromotionMenuItem(null);
        setCampaignToAdd(null);
        setCustomerCards(null);
        setConsumerData(null);
        SharedPreferences.Editor edit5 = sharedPreferences.edit();
        // lastOrderId is removed by the null value, the same way as the delivery telephone and
        // label above.
        edit5.putString("lastOrderId", null);
        edit5.apply();
    }

    public final void setApplication(Application application) {
        TranslationHelper.putString(this.prefs, "Application", new Gson().toJson(application));
    }

    /**
     * Looks for a cart entry equal to the given item (skipping the entry at excludedIndex).
     * On a match the quantities are merged into that entry. Returns whether a match was
     * found together with the cart list.
     */
    public final Pair findMatchingCartItem(int excludedIndex, MenuItem menuItem) {
        // Starts empty when no cart is stored, so nothing can match and addToCart appends the
        // item.
        ArrayList arrayList = new ArrayList();
        String string = this.prefs.getString("CartMenuItems", null);
        if (string != null) {
            arrayList = (ArrayList) GsonProvider.createGson().fromJson(string, new TypeToken<ArrayList<MenuItem>>() {
            }.getType());
        }
        // One flag is shared across all cart entries. The loop breaks as soon as it is true after
        // the checks, so a true result always means exactly one entry was merged.
        boolean matches = false;
        for (MenuItem cartItem : (ArrayList<MenuItem>) arrayList) {
            // indexOf finds the entry's position by equality. addToCart passes -1, which no
            // position equals, so every entry is checked.
            if (excludedIndex != arrayList.indexOf(cartItem)) {
                compare:
                {
                    // Only entries with the same item id are compared; any other entry leaves
                    // matches unchanged.
                    if (menuItem.getId().equals(cartItem.getId())) {
                        // Position of the last matching selected modifier, used as the combo index below
                        int comboIndex;
                        // If neither item has sizes, the whole combo-choice step
                        // counts as a match and the combo index is 0.
                        if (menuItem.getSizes().getModifierItems().size() == 0
                                && cartItem.getSizes().getModifierItems().size() == 0) {
                            matches = true;
                            comboIndex = 0;
                        } else {
                            // Walks the new item's selected sizes and looks for the same id
                            // selected on the cart entry; one shared selection is enough. position
                            // counts cart sizes passed over without a match and is not reset
                            // between the new item's sizes, so comboIndex is the count reached at
                            // the match. Example: cart sizes [S, M, L] with M selected, and the
                            // new item selecting M. S is passed (position 1), M matches, and
                            // comboIndex becomes 1, which later picks combo entry 1.
                            Iterator it = menuItem.getSizes().getModifierItems().iterator();
                            int position = 0;
                            comboIndex = 0;
                            while (it.hasNext()) {
                                ModifierItem modifierItem = (ModifierItem) it.next();
                                if (modifierItem.getAttributes().isSelected()) {
                                    Iterator it2 = cartItem.getSizes().getModifierItems().iterator();
                                    while (it2.hasNext()) {
                                        ModifierItem modifierItem2 = (ModifierItem) it2.next();
                                        if (modifierItem2.getAttributes().isSelected() && modifierItem2.getId().equals(modifierItem.getId())) {
                                            matches = true;
                                            comboIndex = position;
                                            break;
                                        }
                                        position++;
                                    }
                                }
                            }
                        }
                        if (matches) {
                            // Drinks follow the same rule as sizes. If both sides are empty, that
                            // counts as a match; otherwise a match needs at least one drink id
                            // selected on both sides.
                            if (menuItem.getDrinks().getModifierItems().size() == 0 && cartItem.getDrinks().getModifierItems().size() == 0) {
                                matches = true;
                            } else {
                                matches = false;
                                for (ModifierItem modifierItem : menuItem.getDrinks().getModifierItems()) {
                                    if (modifierItem.getAttributes().isSelected()) {
                                        for (ModifierItem modifierItem2 : cartItem.getDrinks().getModifierItems()) {
                                            if (modifierItem2.getAttributes().isSelected() && modifierItem2.getId().equals(modifierItem.getId())) {
                                                matches = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (matches) {
                            // Fries use the same rule as drinks, and this check only runs when the
                            // earlier stages matched.
                            if (menuItem.getFries().getModifierItems().size() == 0 && cartItem.getFries().getModifierItems().size() == 0) {
                                matches = true;
                            } else {
                                matches = false;
                                for (ModifierItem modifierItem : menuItem.getFries().getModifierItems()) {
                                    if (modifierItem.getAttributes().isSelected()) {
                                        for (ModifierItem modifierItem2 : cartItem.getFries().getModifierItems()) {
                                            if (modifierItem2.getAttributes().isSelected() && modifierItem2.getId().equals(modifierItem.getId())) {
                                                matches = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (matches) {
                            if (menuItem.getModifierGroups().size() == 0 && cartItem.getModifierGroups().size() == 0) {
                                matches = true;
                            } else {
                                // Collects each side's selected modifiers by id, skipping groups
                                // whose visibility config starts as "hidden" in any letter case.
                                // The id sets must be equal, and then each shared id must carry
                                // the same quantity. Example: new {sauce qty 2} against cart
                                // {sauce qty 1} has equal id sets but fails on quantity.
                                HashMap hashMap = new HashMap();
                                HashMap hashMap2 = new HashMap();
                                for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                                    VisibilityConfig visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig();
                                    if (visibilityConfig != null && visibilityConfig.getInitialValue() != null
                                            && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                                        continue;
                                    }
                                    for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                                        if (modifierItem.getAttributes().isSelected()) {
                                            // If an id appears in more than one group, the later
                                            // put replaces the earlier one, so only one item per
                                            // id is compared.
                                            hashMap.put(modifierItem.getId(), modifierItem);
                                        }
                                    }
                                }
                                for (ModifierGroup modifierGroup2 : cartItem.getModifierGroups()) {
                                    VisibilityConfig visibilityConfig2 = modifierGroup2.getAttributes().getVisibilityConfig();
                                    if (visibilityConfig2 != null && visibilityConfig2.getInitialValue() != null
                                            && visibilityConfig2.getInitialValue().equalsIgnoreCase("hidden")) {
                                        continue;
                                    }
                                    for (ModifierItem modifierItem2 : modifierGroup2.getModifierItems()) {
                                        if (modifierItem2.getAttributes().isSelected()) {
                                            hashMap2.put(modifierItem2.getId(), modifierItem2);
                                        }
                                    }
                                }
                                if (hashMap.size() == hashMap2.size() && hashMap.keySet().containsAll(hashMap2.keySet()) && hashMap2.keySet().containsAll(hashMap.keySet())) {
                                    matches = true;
                                } else {
                                    matches = false;
                                }
                                if (matches) {
                                    Iterator it = hashMap.keySet().iterator();
                                    while (it.hasNext()) {
                                        String key = (String) it.next();
                                        ModifierItem modifierItem = (ModifierItem) hashMap.get(key);
                                        ModifierItem modifierItem2 = (ModifierItem) hashMap2.get(key);
                                        matches = modifierItem.getAttributes().getQuantity() == modifierItem2.getAttributes().getQuantity();
                                        if (!matches) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (matches) {
                            if (menuItem.getIngredients().size() != 0 || cartItem.getIngredients().size() != 0) {
                                // Compares the ingredients each side has deselected. For example,
                                // an item with onion removed matches only a cart entry with
                                // exactly that removal, and not one with nothing removed.
                                HashSet hashSet = new HashSet();
                                HashSet hashSet2 = new HashSet();
                                for (Ingredient ingredient : menuItem.getIngredients()) {
                                    if (!ingredient.getAttributes().isSelected()) {
                                        hashSet.add(ingredient.getId());
                                    }
                                }
                                for (Ingredient ingredient2 : cartItem.getIngredients()) {
                                    if (!ingredient2.getAttributes().isSelected()) {
                                        hashSet2.add(ingredient2.getId());
                                    }
                                }
                                if (hashSet.size() != hashSet2.size() || !hashSet.containsAll(hashSet2) || !hashSet2.containsAll(hashSet)) {
                                    matches = false;
                                } else {
                                    matches = true;
                                }
                            } else {
                                matches = true;
                            }
                        }
                        // Combos also compare their components item by item
                        try {
                            // Only a pair where both items are combos is compared here; for any
                            // other pair the earlier checks decide alone. The combo entry compared
                            // is the one at comboIndex from the size step.
                            if (menuItem.isCombo && cartItem.isCombo && matches) {
                                if (menuItem.combo.size() != cartItem.combo.size()) {
                                    matches = false;
                                    // break compare leaves the labelled block with matches false
                                    // and goes straight to the merge check, which then does
                                    // nothing for this entry.
                                    break compare;
                                }
                                if (!menuItem.combo.get(comboIndex).components.isEmpty()
                                        && !cartItem.combo.get(comboIndex).components.isEmpty()) {
                                    if (menuItem.combo.get(comboIndex).components.size()
                                            != cartItem.combo.get(comboIndex).components.size()) {
                                        matches = false;
                                        break compare;
                                    }
                                    int componentCount = menuItem.combo.get(comboIndex).components.size();
                                    // Set after the first failed modifier group comparison; later groups are not compared
                                    boolean groupMismatchFound = false;
                                    for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                        // If a component has no items on one side, the other side
                                        // must have none either; the equal-count test passes only
                                        // when both are empty.
                                        if (menuItem.combo.get(comboIndex).components.get(componentIndex).items.isEmpty()
                                                || cartItem.combo.get(comboIndex).components.get(componentIndex).items.isEmpty()) {
                                            if (cartItem.combo.get(comboIndex).components.get(componentIndex).items.size()
                                                    != menuItem.combo.get(comboIndex).components.get(componentIndex).items.size()) {
                                                matches = false;
                                                break compare;
                                            }
                                            continue;
                                        }
                                        if (menuItem.combo.get(comboIndex).components.get(componentIndex).items.size()
                                                != cartItem.combo.get(comboIndex).components.get(componentIndex).items.size()) {
                                            matches = false;
                                            break compare;
                                        }
                                        int itemCount = menuItem.combo.get(comboIndex).components.get(componentIndex).items.size();
                                        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                                            boolean selected = menuItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).selected;
                                            // When an item is not selected on both sides, the two
                                            // selected flags must agree, so two unselected items
                                            // pass and one selected against one unselected fails.
                                            if (!selected || !cartItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).selected) {
                                                if (selected != cartItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).selected) {
                                                    matches = false;
                                                    // This break leaves the whole comparison, so a
                                                    // later component cannot set matches back to true.
                                                    break compare;
                                                }
                                                continue;
                                            }
                                            // Items selected on both sides must share an id,
                                            // compared ignoring case.
                                            if (!menuItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).id
                                                    .equalsIgnoreCase(cartItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).id)) {
                                                matches = false;
                                                break compare;
                                            }
                                            // Modifier groups follow the same empty rule as
                                            // component items: if either side is empty, both must
                                            // be.
                                            if (menuItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.isEmpty()
                                                    || cartItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.isEmpty()) {
                                                if (cartItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.size()
                                                        == menuItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.size()) {
                                                    continue;
                                                }
                                                matches = false;
                                                break compare;
                                            }
                                            if (menuItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.size()
                                                    != cartItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.size()) {
                                                matches = false;
                                                break compare;
                                            }
                                            int groupCount = menuItem.combo.get(comboIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.size();
                                            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                                                // For each group, collects the modifiers that are
                                                // selected with a non-zero quantity on each side,
                                                // indexing both groups by the cart group's modifier
                                                // count.
                                                HashSet selectedIds = new HashSet();
                                                HashSet cartSelectedIds = new HashSet();
                                                ArrayList selectedModifiers = new ArrayList();
                                                ArrayList cartSelectedModifiers = new ArrayList();
                                                ModifierGroup cartModifierGroup = (ModifierGroup) cartItem.combo.get(comboIndex).components
                                                        .get(componentIndex).items.get(itemIndex).modifierGroups.get(groupIndex);
                                                for (int modifierIndex = 0; modifierIndex < cartModifierGroup.getModifierItems().size(); modifierIndex++) {
                                                    ModifierItem modifierItem = (ModifierItem) ((ModifierGroup) menuItem.combo.get(comboIndex).components
                                                            .get(componentIndex).items.get(itemIndex).modifierGroups.get(groupIndex)).getModifierItems().get(modifierIndex);
                                                    ModifierItem cartModifierItem = (ModifierItem) cartModifierGroup.getModifierItems().get(modifierIndex);
                                                    if (modifierItem.getAttributes().isSelected() && modifierItem.getAttributes().getQuantity() != 0) {
                                                        selectedIds.add(modifierItem.getId());
                                                        selectedModifiers.add(modifierItem);
                                                    }
                                                    if (cartModifierItem.getAttributes().isSelected() && cartModifierItem.getAttributes().getQuantity() != 0) {
                                                        cartSelectedIds.add(cartModifierItem.getId());
                                                        cartSelectedModifiers.add(cartModifierItem);
                                                    }
                                                }
                                                // Once one group fails, groupMismatchFound stops
                                                // later groups from recomputing matches, so it stays
                                                // false through the remaining groups and components.
                                                if (!groupMismatchFound) {
                                                    matches = selectedIds.size() == cartSelectedIds.size() && selectedIds.containsAll(cartSelectedIds);
                                                    if (matches) {
                                                        for (int selectedIndex = 0; selectedIndex < selectedModifiers.size(); selectedIndex++) {
                                                            ModifierItem selectedModifier = (ModifierItem) selectedModifiers.get(selectedIndex);
                                                            boolean sameQuantity = true;
                                                            for (int cartIndex = 0; cartIndex < cartSelectedModifiers.size(); cartIndex++) {
                                                                if (selectedModifier.getAttributes().getQuantity()
                                                                        != ((ModifierItem) cartSelectedModifiers.get(cartIndex)).getAttributes().getQuantity()) {
                                                                    sameQuantity = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (!sameQuantity) {
                                                                matches = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    if (!matches) {
                                                        groupMismatchFound = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception anywhere in the combo comparison is printed, and
                            // matches keeps whatever value it had when the exception was thrown.
                            e.printStackTrace();
                        }
                    }
                }
                // Merge step: the entry's quantity becomes the sum, e.g. 2 in the cart plus 1
                // added gives 3. The change is made in the returned list and is only stored when
                // addToCart writes it back.
                if (matches) {
                    int quantity = cartItem.getAttributes().getQuantity();
                    int totalQuantity = menuItem.getAttributes().getQuantity() + quantity;
                    ((MenuItem) arrayList.get(arrayList.indexOf(cartItem))).getAttributes().setQuantity(totalQuantity);
                    // For an upsell entry, the upsell quantity also grows by the added quantity,
                    // e.g. an upsell quantity of 1 plus 2 added gives 3.
                    if (cartItem.getAttributes().isUpsell()) {
                        MenuItemAttributes attributes;
                        int upsellQuantity;
                        if (!cartItem.getAttributes().isUpsell()) {
                            attributes = cartItem.getAttributes();
                            upsellQuantity = menuItem.getAttributes().getQuantity();
                        } else {
                            attributes = cartItem.getAttributes();
                            upsellQuantity = menuItem.getAttributes().getQuantity() + cartItem.getAttributes().getUpsellQuantity();
                        }
                        attributes.setUpsellQuantity(upsellQuantity);
                        cartItem.getAttributes().setUpsell(true);
                    }
                    // Stops at the first merged entry, so a later equal entry is never touched.
                    break;
                }
            }
        }
        // The list is returned whether or not anything merged; with no match, addToCart appends
        // the new item to it.
        return new Pair<>(matches, arrayList);
    }

    /**
     * commit makes the write synchronous; the other campaign setters below also commit.
     */
    public final void setCampaignPromo(Campaign campaign) {
        String json = new Gson().toJson(campaign);
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("CampaignPromo", json);
        edit.commit();
    }

    public final Application getApplication() {
        String string = this.prefs.getString("Application", null);
        if (string == null) {
            return null;
        }
        return (Application) GsonProvider.createGson().fromJson(string, new TypeToken<Application>() {
        }.getType());
    }

    public final void setCampaignPromotion(Promotion promotion) {
        String json = new Gson().toJson(promotion);
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("CampaignPromotion", json);
        edit.commit();
    }

    /**
     * Returns null when nothing is stored; hasCampaignOrCoupon and getCartItemCount test the
     * result against null.
     */
    public final Campaign getCampaignPromo() {
        String string = this.prefs.getString("CampaignPromo", null);
        if (string == null) {
            return null;
        }
        return (Campaign) GsonProvider.createGson().fromJson(string, new TypeToken<Campaign>() {
        }.getType());
    }

    public final void setCampaignPromotionMenuItem(MenuItem menuItem) {
        String json = new Gson().toJson(menuItem);
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("CampaignPromotionMenuItem", json);
        edit.commit();
    }

    public final Promotion getCampaignPromotion() {
        String string = this.prefs.getString("CampaignPromotion", null);
        if (string == null) {
            return null;
        }
        return (Promotion) GsonProvider.createGson().fromJson(string, new TypeToken<Promotion>() {
        }.getType());
    }

    public final void setCampaignToAdd(CampaignToAdd campaignToAdd) {
        String json = new Gson().toJson(campaignToAdd);
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("CampaignToAdd", json);
        edit.commit();
    }

    public final MenuItem getCampaignPromotionMenuItem() {
        String string = this.prefs.getString("CampaignPromotionMenuItem", null);
        if (string == null) {
            return null;
        }
        return (MenuItem) GsonProvider.createGson().fromJson(string, new TypeToken<MenuItem>() {
        }.getType());
    }

    /**
     * clearCart calls this with an empty list, and getCartItemCount does the same to reset a cart
     * it cannot read.
     */
    public final void setCartMenuItems(ArrayList arrayList) {
        TranslationHelper.putString(this.prefs, "CartMenuItems", new Gson().toJson(arrayList));
    }

    public final CampaignToAdd getCampaignToAdd() {
        String string = this.prefs.getString("CampaignToAdd", null);
        if (string == null) {
            return null;
        }
        return (CampaignToAdd) GsonProvider.createGson().fromJson(string, new TypeToken<CampaignToAdd>() {
        }.getType());
    }

    public final void setCartExpired(boolean expired) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("CartExpired", expired);
        edit.apply();
    }

    /**
     * Returns a new empty list when nothing is stored; otherwise the stored JSON array is parsed
     * as menu items.
     */
    public final ArrayList getCartMenuItems() {
        String string = this.prefs.getString("CartMenuItems", null);
        return string == null ? new ArrayList() : (ArrayList) GsonProvider.createGson().fromJson(string, new TypeToken<ArrayList<MenuItem>>() {
        }.getType());
    }

    public final void setConcept(Concept concept) {
        TranslationHelper.putString(this.prefs, "Concept", new Gson().toJson(concept));
    }

    public final void setConsumerData(String str) {
        TranslationHelper.putString(this.prefs, "consumer_data", str);
    }

    public final String getCartNotes() {
        return this.prefs.getString("CartNotes", "");
    }

    public final void setCountry(SupportedCountry supportedCountry) {
        TranslationHelper.putString(this.prefs, "Country", new Gson().toJson(supportedCountry));
    }

    /**
     * Counts units, not entries. It adds every cart entry's quantity, then the coupon item's
     * quantity when a coupon code and coupon item are both stored, then the campaign promotion
     * item's quantity when campaign promo, promotion and promotion item are all stored. Example:
     * entries with quantities 2 and 1 plus a coupon item of 1 give 4.
     */
    public final int getCartItemCount() {
        String string = this.prefs.getString("CartMenuItems", null);
        if (string == null) {
            return 0;
        }
        int count = 0;
        try {
            Iterator it = ((List) GsonProvider.createGson().fromJson(string, new TypeToken<List<MenuItem>>() {
            }.getType())).iterator();
            while (it.hasNext()) {
                count += ((MenuItem) it.next()).getAttributes().getQuantity();
            }
            if (getInstance().getCouponCode() != null && getInstance().getCouponMenuItem() != null) {
                count += getInstance().getCouponMenuItem().getAttributes().getQuantity();
            }
            return (getInstance().getCampaignPromo() == null || getInstance().getCampaignPromotion() == null || getInstance().getCampaignPromotionMenuItem() == null) ? count : count + getInstance().getCampaignPromotionMenuItem().getAttributes().getQuantity();
        } catch (Exception e) {
            // On any failure while reading or summing, the stored cart is replaced with an empty
            // list and 0 is returned, so later reads start from an empty cart.
            e.printStackTrace();
            setCartMenuItems(new ArrayList<>());
            return 0;
        }
    }

    /**
     * Returns "#000000" when no main colour has been stored.
     */
    public final String getColorMain() {
        return this.prefs.getString("ColorMain", "#000000");
    }

    public final void setCouponCode(String str) {
        TranslationHelper.putString(this.prefs, "CouponCode", str);
    }

    /**
     * Parsed by class rather than through a TypeToken; returns null when no concept has been
     * stored.
     */
    public final Concept getConcept() {
        String string = this.prefs.getString("Concept", null);
        if (string == null) {
            return null;
        }
        return (Concept) GsonProvider.createGson().fromJson(string, Concept.class);
    }

    public final void setCouponMenuItem(MenuItem menuItem) {
        TranslationHelper.putString(this.prefs, "CouponMenuItem", new Gson().toJson(menuItem));
    }

    /**
     * Returns "" when no key has been stored through setConceptKey.
     */
    public final String getConceptKey() {
        return this.prefs.getString("Concept_Key", "");
    }

    public final void setConceptKey(String key) {
        TranslationHelper.putString(this.prefs, "Concept_Key", key);
    }

    public final void setApplicationKey(String key) {
        TranslationHelper.putString(this.prefs, "Application_Key", key);
    }

    public final void setCouponName(String str) {
        TranslationHelper.putString(this.prefs, "CouponName", str);
    }

    public final SupportedCountry getCountry() {
        String string = this.prefs.getString("Country", null);
        if (string == null) {
            return null;
        }
        return (SupportedCountry) GsonProvider.createGson().fromJson(string, new TypeToken<SupportedCountry>() {
        }.getType());
    }

    public final void setCouponToAdd(CouponToAdd couponToAdd) {
        TranslationHelper.putString(this.prefs, "CouponToAdd", new Gson().toJson(couponToAdd));
    }

    /**
     * The key is the name with dots turned to underscores plus "_cached_time", e.g. "menu.items"
     * gives "menu_items_cached_time". 0 means nothing was ever recorded.
     */
    public final long getCachedTime(String str) {
        return this.prefs.getLong(str.replace(".", "_") + "_cached_time", 0L);
    }

    public final void setElvetroCar(CustomerCar customerCar) {
        TranslationHelper.putString(this.prefs, "ElvetroCar", new Gson().toJson(customerCar));
    }

    public final String getCouponCode() {
        return this.prefs.getString("CouponCode", null);
    }

    public final void setCustomerCards(String str) {
        TranslationHelper.putString(this.prefs, "CustomerCards", str);
    }

    public final MenuItem getCouponMenuItem() {
        String string = this.prefs.getString("CouponMenuItem", null);
        if (string == null) {
            return null;
        }
        return (MenuItem) GsonProvider.createGson().fromJson(string, new TypeToken<MenuItem>() {
        }.getType());
    }

    public final void setDigitalCoupons(String str) {
        TranslationHelper.putString(this.prefs, "DigitalCoupons", str);
    }

    public final String getCouponName() {
        return this.prefs.getString("CouponName", null);
    }

    public final void setDineInTableNumber(String str) {
        // commit writes synchronously; its boolean result is not used.
        this.prefs.edit().putString("dineInTableNumber", str).commit();
    }

    public final CouponToAdd getCouponToAdd() {
        String string = this.prefs.getString("CouponToAdd", null);
        if (string == null) {
            return null;
        }
        return (CouponToAdd) GsonProvider.createGson().fromJson(string, new TypeToken<CouponToAdd>() {
        }.getType());
    }

    public final void setFavoriteMenuCategory(MenuCategory menuCategory) {
        TranslationHelper.putString(this.prefs, "FavoriteMenuCategory", new Gson().toJson(menuCategory));
    }

    public final CustomerCar getElvetroCar() {
        String string = this.prefs.getString("ElvetroCar", null);
        if (string == null) {
            return null;
        }
        return (CustomerCar) GsonProvider.createGson().fromJson(string, new TypeToken<CustomerCar>() {
        }.getType());
    }

    public final void setFavoriteMenuItem(MenuItem menuItem) {
        TranslationHelper.putString(this.prefs, "FavoriteMenuItem", new Gson().toJson(menuItem));
    }

    /**
     * The stored value is parsed as a list of CustomerCard objects; a new empty list is returned
     * when nothing is stored.
     */
    public final List getCustomerCards() {
        String string = this.prefs.getString("CustomerCards", null);
        return string == null ? new ArrayList<>() : (List) GsonProvider.createGson().fromJson(string, new TypeToken<List<com.ixravel.solosdk.api.models.objects.CustomerCard>>() {
        }.getType());
    }

    /**
     * Writes the set as a JSON array and commits it synchronously, which is the format
     * getFavorites reads.
     */
    public final void setFavorites(Set set) {
        String json = new Gson().toJson(set);
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("Favorites", json);
        edit.commit();
    }

    /**
     * Returns "" when no table number is stored.
     */
    public final String getDineInTableNumber() {
        return this.prefs.getString("dineInTableNumber", "");
    }

    public final void setIntegration(Integration integration) {
        TranslationHelper.putString(this.prefs, "Integration", new Gson().toJson(integration));
    }

    public final MenuCategory getFavoriteMenuCategory() {
        String string = this.prefs.getString("FavoriteMenuCategory", null);
        if (string == null) {
            return null;
        }
        // Returns null when nothing is stored; getPendingCategory reads through this method.
        return (MenuCategory) GsonProvider.createGson().fromJson(string, new TypeToken<MenuCategory>() {
        }.getType());
    }

    public final void setLatestDriverNumber(String str) {
        TranslationHelper.putString(this.prefs, "LatestDriverNumber", str);
    }

    public final MenuItem getFavoriteMenuItem() {
        String string = this.prefs.getString("FavoriteMenuItem", null);
        if (string == null) {
            return null;
        }
        return (MenuItem) GsonProvider.createGson().fromJson(string, new TypeToken<MenuItem>() {
        }.getType());
    }

    public final void setMenuCached(long cachedTime) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putLong("MenuCached", cachedTime);
        edit.apply();
    }

    // MenuFragment's names of the order's store and address, the delivery label, the favourite that waits for
    // sign-in (a category and an item), the menu id and a translated text.
    public final Store getSelectedStore() {
        return getOrderStore();
    }

    public final Address getSelectedAddress() {
        return getOrderAddress();
    }

    /**
     * No default, so this is null until written; clearCart removes this key.
     */
    public final String getAddressLabel() {
        return this.prefs.getString("OrderDeliveryLabel", null);
    }

    public final MenuCategory getPendingCategory() {
        return getFavoriteMenuCategory();
    }

    public final MenuItem getPendingItem() {
        return getFavoriteMenuItem();
    }

    public final void setPendingCategory(MenuCategory menuCategory) {
        // Writes the same FavoriteMenuCategory key that getPendingCategory reads back.
        setFavoriteMenuCategory(menuCategory);
    }

    public final void setPendingItem(MenuItem menuItem) {
        // Writes the same FavoriteMenuItem key that getPendingItem reads back.
        setFavoriteMenuItem(menuItem);
    }

    public final String getMenuKey() {
        return getMenuId();
    }

    public final String getTranslation(String key) {
        // Returns the key itself whenever translate finds no translation.
        return translate(key);
    }
}
