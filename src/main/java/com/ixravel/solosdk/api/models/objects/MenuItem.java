/*
 * Models one menu item as Gson binds it from JSON with hyphenated keys, and also holds client-side
 * state such as cart, favorite and calculated price. Data arrives in two shapes: flat top-level
 * fields, or an attributes object plus a relationships object. toCdn copies the attributes into
 * the flat fields. The id-set getters fill their sets from relationships each time they are
 * called. Other readers then use the flat fields: getName and getDescription pick a language and
 * fall back to English, getPrice(String) looks up a per-store price, and the ingredient and
 * modifier-group getters return lists sorted by each element's own display order.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.order.OrderIngredient;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances are mutable and unsynchronized. Most getters hand out the internal list, set or map
 * itself, so a caller that changes the result changes this item. Only getIngredients and
 * getModifierGroups return fresh sorted copies.
 */
public class MenuItem implements Serializable {

    @SerializedName("id")
    private String id = "";

    @SerializedName("code")
    private String code = "";

    /**
     * Item-level ordering value. The comparators below ignore it and sort ingredients and modifier
     * groups by the display order in each element's own attributes.
     */
    @SerializedName("display-order")
    private int displayOrder = 0;

    @SerializedName("name")
    private Translated name = new Translated();

    @SerializedName("description")
    private Translated description = new Translated();

    @SerializedName("image-uri")
    private String image = "";

    @SerializedName("quantity")
    private int quantity = 0;

    @SerializedName("price")
    private double price = 0;

    @SerializedName("total")
    private double total = 0;

    /**
     * Nested item of this same type, so the JSON can embed another menu item here. It has no
     * initializer and stays null when the key is absent.
     */
    @SerializedName("sandwich-menu-item")
    public MenuItem sandwichMenuItem;

    @SerializedName("calorie-count")
    private int calorieCount = 0;

    @SerializedName("calories")
    private String calories = "";

    @SerializedName("enabled")
    private int enabled = 0;

    @SerializedName("is-customizable")
    private boolean isCustomizable = false;

    @SerializedName("must-be-customized")
    private boolean mustBeCustomized = false;

    @SerializedName("is-combo")
    public boolean isCombo = false;

    /**
     * This list has no default, unlike the other lists, so it is null whenever the JSON lacks
     * "prices". getPrice(String) checks for null before iterating, and any new reader must do the
     * same.
     */
    @SerializedName("prices")
    private List<LocationPrice> prices;

    @SerializedName("combo")
    public List<MenuItemCombo> combo = new ArrayList<>();

    /**
     * The attributes and relationships defaults let a freshly constructed item call toCdn or the
     * id-set getters without a null object. A JSON null for either key would still replace the
     * default with null.
     */
    @SerializedName("attributes")
    private MenuItemAttributes attributes = new MenuItemAttributes();

    @SerializedName("relationships")
    private Relationships relationships = new Relationships();

    @SerializedName("links")
    private HashMap<String, String> links = new HashMap<>();

    @Expose(deserialize = true, serialize = true)
    @SerializedName("type")
    private String type = "";

    @SerializedName("modifiers")
    private List<ModifierItem> modifiers = new ArrayList<>();

    @SerializedName("is-loyalty-reward")
    private boolean isLoyaltyReward = false;

    private boolean isBreakfast = false;

    private boolean isPromo = false;

    private int menuCategoryIndex = 0;

    private double calculatedPrice = 0;

    private boolean isFreeItem = false;

    private double eligibilityMinCartVal = 0;

    /**
     * These five sets are filled on demand by their getters from relationships. They are never
     * cleared, so ids from earlier calls stay until a setter swaps in another set.
     */
    private Set<String> modifierGroupsIds = new HashSet<>();

    private Set<String> modifierItemsIds = new HashSet<>();

    private Set<String> ingredientsIds = new HashSet<>();

    private Set<String> allergenIds = new HashSet<>();

    private Set<String> locationIds = new HashSet<>();

    /**
     * Nothing in this class fills these four groups. They keep their empty defaults until a setter
     * is called from outside.
     */
    private ModifierGroup sizes = new ModifierGroup();

    private ModifierGroup drinks = new ModifierGroup();

    private ModifierGroup fries = new ModifierGroup();

    private ModifierGroup burgerModifiers = new ModifierGroup();

    /**
     * Bound to "item-ingredients" and kept apart from ingredientIds, which binds the "ingredients"
     * key. getIngredients sorts only this list.
     */
    @SerializedName("item-ingredients")
    private List<Ingredient> ingredients = new ArrayList<>();

    private List<OrderIngredient> orderIngredients = new ArrayList<>();

    private List<ModifierGroup> modifierGroups = new ArrayList<>();

    private List<ModifierItem> modifierItems = new ArrayList<>();

    private List<OrderModifierItem> orderModifierItems = new ArrayList<>();

    /**
     * Declared as HashMap but created as LinkedHashMap, so iteration follows insertion order. That
     * holds only while the default instance is kept, because setModifierItemsMap accepts any
     * HashMap.
     */
    private HashMap<String, ModifierItem> modifierItemsMap = new LinkedHashMap<>();

    private HashMap<String, OrderModifierItem> orderModifierItemsMap = new LinkedHashMap<>();

    @SerializedName("item-allergens")
    private List<Allergen> allergens = new ArrayList<>();

    private HashMap<String, Store> disabledStores = new HashMap<>();

    @SerializedName("is-promotion")
    private boolean isPromotion = false;

    @SerializedName("ingredients")
    private ArrayList<Ingredient> ingredientIds = new ArrayList<>();

    @SerializedName("modifier-groups")
    private ArrayList<ModifierGroup> modifierGroupIds = new ArrayList<>();

    /**
     * Holds plain id strings from the "allergens" key. The allergens list above holds full objects
     * from "item-allergens", and allergenIds is a separate set built from relationships.
     */
    @SerializedName("allergens")
    private ArrayList<String> allergensIds = new ArrayList<>();

    @SerializedName("excluded-locations")
    private List<String> excludedLocations = new ArrayList<>();

    @SerializedName("out-of-stock-locations")
    private List<String> outOfStockLocations = new ArrayList<>();

    @SerializedName("excluded-apps")
    private List<String> excludedApps = new ArrayList<>();

    /**
     * Typed as Object so Gson keeps whatever JSON shape the "custom-fields" key holds. The HashMap
     * default is used only when the key is missing.
     */
    @SerializedName("custom-fields")
    public Object customField = new HashMap<String, Object>();

    public boolean isSandwichOnly = false;
    /**
     * Neither customFieldObjectMap nor customFieldsMap is filled by any method here. Both are
     * public and set from outside, and customFieldsMap starts as null, so readers need a null
     * check.
     */
    public CustomFieldObject customFieldObjectMap = new CustomFieldObject();
    private String cartAddedTime = "";

    @SerializedName("disable-for-pickup")
    private int disableForPickup = 0;

    @SerializedName("disable-for-delivery")
    private int disableForDelivery = 0;

    /**
     * No serialized name and no initializer, so it stays 0 until setLoyaltyPointPrice is called or
     * a payload carries the Java field name.
     */
    private int loyaltyPointPrice;

    @SerializedName("list-price")
    private double listPrice = 0;

    private String itemNote = "";

    private boolean isFavorite = false;
    private boolean isAddedToCart = false;

    public Map<String, Object> customFieldsMap = null;


    /**
     * Public static wrapper so the method reference MenuItem::compareIngredientsByDisplayOrder can
     * be passed to Collections.sort in getIngredients.
     */
    public static int compareIngredientsByDisplayOrder(Ingredient ingredient1, Ingredient ingredient2) {
        return ingredientDisplayOrderDifference(ingredient1, ingredient2);
    }

    /**
     * Public static wrapper so getModifierGroups can sort with a method reference. Equal display
     * orders compare as 0.
     */
    public static int compareModifierGroupsByDisplayOrder(ModifierGroup modifierGroup1, ModifierGroup modifierGroup2) {
        return modifierGroupDisplayOrderDifference(modifierGroup1, modifierGroup2);
    }

    /**
     * Returns the base price field with no per-store lookup. Use getPrice(String) when a store is
     * known.
     */
    public double getPrice() {
        return price;
    }

    /**
     * Copies the values in attributes into the top-level fields that the getters read. Call it
     * after the attributes have been bound, because every later read of name, price and flags
     * depends on it. It can be called again; each call overwrites the flat fields from attributes.
     */
    public void toCdn(){
        setCode(attributes.getCode());

        setDisplayOrder(attributes.getDisplayOrder());

        // The attributes hold a single name, so the same string goes into all three languages.
        // After toCdn, getName returns the same text for any locale.
        Translated translatedName = new Translated();
        translatedName.setArabic(attributes.getName());
        translatedName.setEnglish(attributes.getName());
        translatedName.setFrench(attributes.getName());

        setName(translatedName);

        Translated translatedDescription = new Translated();
        translatedDescription.setArabic(attributes.getDescription());
        translatedDescription.setEnglish(attributes.getDescription());
        translatedDescription.setFrench(attributes.getDescription());
        setDescription(translatedDescription);

        setImage(attributes.getImage());
        // Takes the attributes' general price. toCdn(String) overwrites this with the
        // store-specific price once this method returns.
        setPrice(attributes.getPrice());
        setCalorieCount(attributes.getCalorieCount());
        setCalories(attributes.getCalories());
        setEnabled(attributes.getEnabled());
        setCustomizable(attributes.isCustomizable());
        setMustBeCustomized(attributes.isMustBeCustomized());

        setPromo(isPromo());
        setDisableForDelivery(attributes.getDisableForDelivery());
        setDisableForPickup((attributes.getDisableForPickup()));

        // getModifierGroups returns a copy sorted by display order, so storing it puts the sorted
        // copy in place of the current list. For example, groups with orders 3, 1, 2 become 1, 2,
        // 3.
        setModifierGroups(getModifierGroups());
        setListPrice(getListPrice());
        setItemNote(getItemNote());
        setFavorite(isFavorite());
        setLoyaltyPointPrice(getLoyaltyPointPrice());
        setAllergensIds(getAllergensIds());
        setAllergens(getAllergens());
        setModifierGroupIds(getModifierGroupIds());
        setModifierGroups(getModifierGroups());
    }


    /**
     * Returns the price of the first entry whose location matches storeId. It falls back to the
     * base price when storeId is null, when prices is null or empty, or when no entry matches.
     */
    public double getPrice(String storeId) {
        if (storeId != null && prices != null && prices.size() > 0) {
            for (LocationPrice locationPrice : prices) {
                // The location is turned into a string before comparing. A location of 42 becomes
                // "42" and matches storeId "42" but not " 42" or "042". The first match in list
                // order wins over later duplicates.
                if (String.valueOf(locationPrice.getLocation()).equals(storeId)) {
                    return locationPrice.getPrice();
                }
            }
        }
        return this.price;
    }


    /**
     * toCdn() must run first because it sets the price from the general attribute price. Setting
     * the store price afterwards lets the store-specific value win; in the reverse order it would
     * be overwritten.
     */
    public void toCdn(String storeId){
        this.toCdn();
        setPrice(attributes.getPrice(storeId));
    }

    /**
     * Sets the same values the field initializers already give. Gson uses a no-argument
     * constructor when one exists, so keys missing from the JSON keep these defaults.
     */
    public MenuItem() {
        this.id = "";
        this.attributes = new MenuItemAttributes();
    }

    /**
     * Plain int subtraction, whose sign gives the order. For display orders 5 and 2 the result is
     * 3, so the first ingredient sorts after the second. Both ingredients need non-null
     * attributes.
     */
    private static int ingredientDisplayOrderDifference(Ingredient i1, Ingredient i2) {
        return i1.getAttributes().getDisplayOrder() - i2.getAttributes().getDisplayOrder();
    }

    private static int modifierGroupDisplayOrderDifference(ModifierGroup m1, ModifierGroup m2) {
        return m1.getAttributes().getDisplayOrder() - m2.getAttributes().getDisplayOrder();
    }

    /**
     * Adds the id of each allergen in relationships to the existing set and returns that same set.
     * It throws if relationships or its allergen container is null. Two items with the same id
     * collapse into one entry.
     */
    public Set<String> getAllergenIds() {
        for (Allergen allergen : this.relationships.getAllergens().getAllergens()) {
            this.allergenIds.add(allergen.getId());
        }

        setAllergenIds(this.allergenIds);
        return this.allergenIds;
    }

    public List<Allergen> getAllergens() {
        return allergens;

    }

    public ArrayList<String> getAllergensIds() {
        return allergensIds;
    }

    public MenuItemAttributes getAttributes() {
        return attributes;
    }

    public ModifierGroup getBurgerModifiers() {
        return burgerModifiers;
    }

    public double getCalculatedPrice() { return this.calculatedPrice; }

    public int getCalorieCount() { return calorieCount; }

    public String getCalories() { return calories; }

    public String getCartAddedTime() {
        return cartAddedTime;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the description in the language chosen by locale, matched case-insensitively.
     * "AR-SA" selects Arabic and "FR" selects French. Any other value, including "ar" or "fr-ca",
     * gets English. A null locale throws NullPointerException.
     */
    public String getDescription(String locale) {
        String enString = this.description.getEnglish();
        if (locale.equalsIgnoreCase("ar-sa")) {
            String arString = this.description.getArabic();
            // A null or empty translation falls back to the English text. For example, an item
            // with no Arabic description still shows English under "ar-sa".
            if (arString != null && !arString.isEmpty()) {
                return arString;
            } else {
                return enString;
            }
        } else if (locale.equalsIgnoreCase("fr")) {
            String frString = this.description.getFrench();
            if (frString != null && !frString.isEmpty()) {
                return frString;
            } else {
                return enString;
            }
        } else {
            // return en
            return enString;
        }
    }

    public int getDisableForDelivery() {
        return disableForDelivery;
    }

    public int getDisableForPickup() {
        return disableForPickup;
    }

    public HashMap<String, Store> getDisabledStores() {
        return disabledStores;
    }

    public int getDisplayOrder() {
        return this.displayOrder;
    }

    public ModifierGroup getDrinks() {
        return drinks;
    }

    public double getEligibilityMinCartVal() { return this.eligibilityMinCartVal; }

    public int getEnabled() {
        return enabled;
    }

    public List<String> getExcludedApps() {
        return excludedApps;
    }

    public List<String> getExcludedLocations() {
        return excludedLocations;
    }

    public ModifierGroup getFries() {
        return fries;
    }

    public String getId() {
        return id;
    }

    public String getImage() { return image; }

    public ArrayList<Ingredient> getIngredientIds() {
        return ingredientIds;
    }

    /**
     * Sorts a copy, so the stored list keeps its order and callers cannot add to it through the
     * result. The elements are still shared. Collections.sort is stable, so ingredients with equal
     * display order keep their original order.
     */
    public List<Ingredient> getIngredients() {
        List<Ingredient> ingredients = new ArrayList<>(this.ingredients);
        Collections.sort(ingredients, MenuItem::compareIngredientsByDisplayOrder);
        return ingredients;
    }

    /**
     * Adds relationship ingredient ids into the existing set and returns it. This follows the same
     * pattern as getAllergenIds, so earlier ids are kept.
     */
    public Set<String> getIngredientsIds() {
        for (Ingredient ingredient : this.relationships.getIngredients().getIngredients()) {
            this.ingredientsIds.add(ingredient.getId());
        }
        setIngredientsIds(this.ingredientsIds);
        return this.ingredientsIds;
    }

    public boolean getIsPromotion() {
        return isPromotion;
    }

    public String getItemNote() {
        return itemNote;
    }

    public HashMap<String, String> getLinks() {
        return links;
    }

    public double getListPrice() {
        return listPrice;
    }

    /**
     * Collects store ids from relationships' locations into the existing set. Calling it twice
     * leaves the set unchanged, since duplicates are ignored.
     */
    public Set<String> getLocationIds(){
        for (Store store : relationships.getLocations().getStores()) {
            this.locationIds.add(store.getId());
        }
        setLocationIds(locationIds);
        return this.locationIds;
    }


    public int getLoyaltyPointPrice() {
        return loyaltyPointPrice;
    }

    public int getMenuCategoryIndex() {
        return menuCategoryIndex;
    }

    public ArrayList<ModifierGroup> getModifierGroupIds() {
        return modifierGroupIds;
    }

    /**
     * Returns a new list sorted by each group's display order; the stored list is not reordered.
     * Every group needs non-null attributes or the comparator throws.
     */
    public List<ModifierGroup> getModifierGroups() {
        List<ModifierGroup> modifierGroups = new ArrayList<>(this.modifierGroups);
        Collections.sort(modifierGroups, MenuItem::compareModifierGroupsByDisplayOrder);
        return modifierGroups;
    }

    /**
     * Adds modifier group ids from relationships into the same accumulating set on every call.
     */
    public Set<String> getModifierGroupsIds() {
        for (ModifierGroup modifierGroup : this.relationships.getModifierGroups().getModifierGroups()) {
            this.modifierGroupsIds.add(modifierGroup.getId());
        }
        setModifierGroupsIds(this.modifierGroupsIds);
        return this.modifierGroupsIds;
    }

    public List<ModifierItem> getModifierItems() {
        return modifierItems;
    }

    /**
     * Reads relationships' modifier items and adds their ids to the accumulating set. It throws if
     * the modifiers container is null.
     */
    public Set<String> getModifierItemsIds() {
        for (ModifierItem modifierItem : this.relationships.getModifiers().getModifierItems()) {
            this.modifierItemsIds.add(modifierItem.getId());
        }
        setModifierItemsIds(this.modifierItemsIds);
        return this.modifierItemsIds;
    }

    public HashMap<String, ModifierItem> getModifierItemsMap() {
        return modifierItemsMap;
    }

    public List<ModifierItem> getModifiers() {
        return modifiers;
    }

    /**
     * Chooses the name with the same locale rules as getDescription. For example, "Ar-Sa" with an
     * empty Arabic name returns the English name, and "de" always returns English.
     */
    public String getName(String locale) {
        String enString = this.name.getEnglish();
        if (locale.equalsIgnoreCase("ar-sa")) {
            String arString = this.name.getArabic();
            if (arString != null && !arString.isEmpty()) {
                return arString;
            } else {
                return enString;
            }
        } else if (locale.equalsIgnoreCase("fr")) {
            String frString = this.name.getFrench();
            if (frString != null && !frString.isEmpty()) {
                return frString;
            } else {
                return enString;
            }
        } else {
            // return en
            return enString;
        }
    }

    public List<OrderIngredient> getOrderIngredients() {
        return orderIngredients;
    }

    public List<OrderModifierItem> getOrderModifierItems() {
        return orderModifierItems;
    }

    public HashMap<String, OrderModifierItem> getOrderModifierItemsMap() {
        return orderModifierItemsMap;
    }

    public List<String> getOutOfStockLocations() {
        return outOfStockLocations;
    }

    public List<LocationPrice> getPrices() {
        return prices;
    }

    public int getQuantity() { return quantity; }

    public Relationships getRelationships() {
        return relationships;
    }

    public ModifierGroup getSizes() {
        return sizes;
    }

    public double getTotal() {
        return total;
    }

    public String getType() { return type; }

    public boolean isAddedToCart() {
        return isAddedToCart;
    }

    public boolean isBreakfast() {
        return isBreakfast;
    }

    public boolean isCustomizable() {
        return isCustomizable;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isFreeItem() {
        return this.isFreeItem;
    }

    public boolean isLoyaltyReward() {
        return isLoyaltyReward;
    }

    public boolean isMustBeCustomized() {
        return mustBeCustomized;
    }

    public boolean isPromo() {
        return isPromo;
    }

    public void setAddedToCart(boolean addedToCart) {
        isAddedToCart = addedToCart;
    }

    /**
     * Stores the given set itself, not a copy. Later calls to getAllergenIds add into the caller's
     * set.
     */
    public void setAllergenIds(Set<String> allergenIds) {
        this.allergenIds = allergenIds;
    }

    public void setAllergens(List<Allergen> allergens) {
        this.allergens = allergens;
    }

    public void setAllergensIds(ArrayList<String> allergensIds) {
        this.allergensIds = allergensIds;
    }

    public void setAttributes(MenuItemAttributes attributes) {
        this.attributes = attributes;
    }

    public void setBreakfast(boolean breakfast) {
        isBreakfast = breakfast;
    }

    public void setBurgerModifiers(ModifierGroup burgerModifiers) {
        this.burgerModifiers = burgerModifiers;
    }

    public void setCalculatedPrice(double calculatedPrice) {
        this.calculatedPrice = calculatedPrice;
    }

    public void setCalorieCount(int calorieCount) {
        this.calorieCount = calorieCount;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setCartAddedTime(String cartAddedTime) {
        this.cartAddedTime = cartAddedTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomizable(boolean customizable) {
        isCustomizable = customizable;
    }

    public void setDescription(Translated description) {
        this.description = description;
    }

    public void setDisableForDelivery(int disableForDelivery) {
        this.disableForDelivery = disableForDelivery;
    }

    public void setDisableForPickup(int disableForPickup) {
        this.disableForPickup = disableForPickup;
    }

    public void setDisabledStores(HashMap<String, Store> disabledStores) {
        this.disabledStores = disabledStores;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDrinks(ModifierGroup drinks) {
        this.drinks = drinks;
    }

    public void setEligibilityMinCartVal(double eligibilityMinCartVal) { this.eligibilityMinCartVal = eligibilityMinCartVal; }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setExcludedApps(List<String> excludedApps) {
        this.excludedApps = excludedApps;
    }

    public void setExcludedLocations(List<String> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFreeItem(boolean freeItem) {
        isFreeItem = freeItem;
    }

    public void setFries(ModifierGroup fries) {
        this.fries = fries;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIngredientIds(ArrayList<Ingredient> ingredientIds) {
        this.ingredientIds = ingredientIds;
    }

    /**
     * Stores the list as given. getIngredients sorts on each read, so the stored order does not
     * matter to callers of that getter.
     */
    public void setIngredients(List<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public void setIngredientsIds(Set<String> ingredientsIds) {
        this.ingredientsIds = ingredientsIds;
    }

    public void setIsPromotion(boolean promotion) {
        isPromotion = promotion;
    }

    public void setItemNote(String itemNote) {
        this.itemNote = itemNote;
    }

    public void setLinks(HashMap<String, String> links) {
        this.links = links;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setLocationIds(Set<String> locationIds) {
        this.locationIds = locationIds;
    }

    public void setLoyaltyPointPrice(int loyaltyPointPrice) {
        this.loyaltyPointPrice = loyaltyPointPrice;
    }

    public void setLoyaltyReward(boolean loyaltyReward) {
        isLoyaltyReward = loyaltyReward;
    }

    public void setMenuCategoryIndex(int menuCategoryIndex) {
        this.menuCategoryIndex = menuCategoryIndex;
    }

    public void setModifierGroupIds(ArrayList<ModifierGroup> modifierGroupIds) {
        this.modifierGroupIds = modifierGroupIds;
    }

    /**
     * Stores the list as given. Sorting happens on read in getModifierGroups, so this list may
     * hold any order.
     */
    public void setModifierGroups(List<ModifierGroup> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }

    public void setModifierGroupsIds(Set<String> modifierGroupsIds) {
        this.modifierGroupsIds = modifierGroupsIds;
    }

    public void setModifierItems(List<ModifierItem> modifierItems) {
        this.modifierItems = modifierItems;
    }

    public void setModifierItemsIds(Set<String> modifierItemsIds) {
        this.modifierItemsIds = modifierItemsIds;
    }

    public void setModifierItemsMap(HashMap<String, ModifierItem> modifierItemsMap) {
        this.modifierItemsMap = modifierItemsMap;
    }

    public void setModifiers(List<ModifierItem> modifiers) {
        this.modifiers = modifiers;
    }

    public void setMustBeCustomized(boolean mustBeCustomized) {
        this.mustBeCustomized = mustBeCustomized;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public void setOrderIngredients(List<OrderIngredient> orderIngredients) {
        this.orderIngredients = orderIngredients;
    }

    public void setOrderModifierItems(List<OrderModifierItem> orderModifierItems) {
        this.orderModifierItems = orderModifierItems;
    }

    public void setOrderModifierItemsMap(HashMap<String, OrderModifierItem> orderModifierItemsMap) {
        this.orderModifierItemsMap = orderModifierItemsMap;
    }

    public void setOutOfStockLocations(List<String> outOfStockLocations) {
        this.outOfStockLocations = outOfStockLocations;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Passing null is allowed; getPrice(String) then uses the base price.
     */
    public void setPrices(List<LocationPrice> prices) {
        this.prices = prices;
    }

    public void setPromo(boolean promo) {
        isPromo = promo;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    public void setSizes(ModifierGroup sizes) {
        this.sizes = sizes;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds text through each nested object's own toString, so output grows with the size of the
     * combo, modifiers and allergen lists. Ingredients, order lists, the four modifier group
     * fields, item note, list price and custom fields are not included.
     */
    @Override
    public String toString() {
        return "MenuItem{" +
                "id='" + this.id + '\'' +
                ", code='" + this.code + '\'' +
                ", displayOrder=" + this.displayOrder +
                ", name=" + this.name +
                ", description=" + this.description +
                ", image='" + this.image + '\'' +
                ", quantity=" + this.quantity +
                ", price=" + this.price +
                ", total=" + this.total +
                ", sandwichMenuItem=" + this.sandwichMenuItem +
                ", calorieCount=" + this.calorieCount +
                ", calories='" + this.calories + '\'' +
                ", enabled=" + this.enabled +
                ", isCustomizable=" + this.isCustomizable +
                ", mustBeCustomized=" + this.mustBeCustomized +
                ", isCombo=" + this.isCombo +
                ", prices=" + this.prices +
                ", combo=" + this.combo +
                ", attributes=" + this.attributes +
                ", relationships=" + this.relationships +
                ", links=" + this.links +
                ", type='" + this.type + '\'' +
                ", modifiers=" + this.modifiers +
                ", isBreakfast=" + this.isBreakfast +
                ", isPromo=" + this.isPromo +
                ", menuCategoryIndex=" + this.menuCategoryIndex +
                ", calculatedPrice=" + this.calculatedPrice +
                ", isFreeItem=" + this.isFreeItem +
                ", eligibilityMinCartVal=" + this.eligibilityMinCartVal +
                ", isFavorite= " + this.isFavorite +
                ", isAddedToCart= " + this.isAddedToCart +
                ", loyaltyPointPrice= " + this.loyaltyPointPrice +
                ", allergensIds= " + this.allergensIds +
                ", allergens= " + this.allergens +
                ", modifierGroups= " + this.modifierGroups +
                ", modifierGroupIds= " + this.modifierGroupIds +
                ", modifierGroupsIds= " + this.modifierGroupsIds  + '}';
    }
}
