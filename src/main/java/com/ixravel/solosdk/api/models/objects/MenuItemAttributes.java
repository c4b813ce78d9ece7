package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** MenuItemAttributes as the API sends it; members as the app reads them. */
public class MenuItemAttributes implements java.io.Serializable {
    /**
     * This starts at 1 when the API omits it, so an item counts once until the app changes it.
     */
    @SerializedName("quantity")
    private int quantity = 1;
    @SerializedName("upsell")
    private boolean upsell;
    @SerializedName("price")
    private double price;
    /**
     * This is empty rather than null when absent. An explicit JSON null still overrides it.
     */
    @SerializedName("notes")
    private java.lang.String notes = "";
    @SerializedName("upsell-quantity")
    private int upsellQuantity;
    @SerializedName("reorder")
    private boolean reorder;
    @SerializedName("code")
    private String code;
    @SerializedName("display-order")
    private int displayOrder;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("image-uri")
    private String image;
    /**
     * Calories come from two independent keys: a number and free text. Neither is derived from the
     * other.
     */
    @SerializedName("calorie-count")
    private int calorieCount;
    @SerializedName("calories")
    private String calories;
    @SerializedName("category-id")
    private String categoryId;
    /**
     * These are integer flags as sent, not booleans.
     */
    @SerializedName("enabled")
    private int enabled;
    @SerializedName("disable-for-delivery")
    private int disableForDelivery;
    @SerializedName("disable-for-pickup")
    private int disableForPickup;
    /**
     * These are per-store prices. The field is null when absent, which getPrice(String) allows
     * for.
     */
    @SerializedName("prices")
    private java.util.List<LocationPrice> prices;
    /**
     * This is read separately from "price". Nothing here relates the two.
     */
    @SerializedName("list-price")
    private double listPrice;
    @SerializedName("is-promotion")
    private boolean isPromotion;
    @SerializedName("item-id")
    private String itemId;
    @SerializedName("customizable")
    private boolean customizable;
    @SerializedName("must-be-customized")
    private boolean mustBeCustomized;
    @SerializedName("active")
    private boolean active;
    public String getCode() {
        return code;
    }
    public int getDisplayOrder() {
        return displayOrder;
    }
    public String getName() {
        return name;
    }
    public String getDescription() {
        return description;
    }
    public String getImage() {
        return image;
    }
    public double getPrice() {
        return price;
    }
    /** The price at the given store; the base price when the store is null or has no price of its own. */
    public double getPrice(String storeId) {
        if (storeId != null && prices != null) {
            for (LocationPrice locationPrice : prices) {
                // The location is compared by its text form, so location 12 matches storeId "12".
                // The first match wins, and an entry with a null price is skipped.
                if (String.valueOf(locationPrice.getLocation()).equals(storeId) && locationPrice.getPrice() != null) {
                    return locationPrice.getPrice();
                }
            }
        }
        return price;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public int getCalorieCount() {
        return calorieCount;
    }
    public String getCalories() {
        return calories;
    }
    public int getEnabled() {
        return enabled;
    }
    public boolean isCustomizable() {
        return customizable;
    }
    public boolean isMustBeCustomized() {
        return mustBeCustomized;
    }
    public int getDisableForDelivery() {
        return disableForDelivery;
    }
    public int getDisableForPickup() {
        return disableForPickup;
    }
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    public int getQuantity() {
        return quantity;
    }
    public int getUpsellQuantity() {
        return upsellQuantity;
    }
    public void setUpsell(boolean upsell) {
        this.upsell = upsell;
    }
    public boolean isReorder() {
        return reorder;
    }
    public java.lang.String getNotes() {
        return notes;
    }
    public double getListPrice() {
        return listPrice;
    }
    public boolean isUpsell() {
        return upsell;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public boolean isActive() {
        return active;
    }
    public boolean getIsPromotion() {
        return isPromotion;
    }
    public String getItemId() {
        return itemId;
    }
    public void setNotes(java.lang.String notes) {
        this.notes = notes;
    }
    public void setUpsellQuantity(int upsellQuantity) {
        this.upsellQuantity = upsellQuantity;
    }
    public void setReorder(boolean reorder) {
        this.reorder = reorder;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
