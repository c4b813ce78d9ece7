package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** MenuItemAttributes as the API sends it; members as the app reads them. */
public class MenuItemAttributes implements java.io.Serializable {
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("upsell")
    private boolean upsell;
    @SerializedName("price")
    private double price;
    @SerializedName("notes")
    private java.lang.String notes;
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
    @SerializedName("image")
    private String image;
    @SerializedName("calorie-count")
    private int calorieCount;
    @SerializedName("calories")
    private String calories;
    @SerializedName("enabled")
    private String enabled;
    @SerializedName("disable-for-delivery")
    private String disableForDelivery;
    @SerializedName("disable-for-pickup")
    private String disableForPickup;
    @SerializedName("list-price")
    private double listPrice;
    @SerializedName("is-promotion")
    private String isPromotion;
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
    // TODO other: getPrice(java.lang.String)
    // TODO other: getPrice(compiler.misc.type.null)
    public int getCalorieCount() {
        return calorieCount;
    }
    public String getCalories() {
        return calories;
    }
    public String getEnabled() {
        return enabled;
    }
    public boolean isCustomizable() {
        return customizable;
    }
    public boolean isMustBeCustomized() {
        return mustBeCustomized;
    }
    public String getDisableForDelivery() {
        return disableForDelivery;
    }
    public String getDisableForPickup() {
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
    public String getIsPromotion() {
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
}
