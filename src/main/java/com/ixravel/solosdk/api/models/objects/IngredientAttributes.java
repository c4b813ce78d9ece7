package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of an ingredient as the API sends it; quantity and selected are set by the app. */
public class IngredientAttributes implements java.io.Serializable {
    /**
     * The "ingredient-id" inside the attributes is stored here as id. It has a setter but no
     * getter.
     */
    @SerializedName("ingredient-id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image-uri")
    private String image;
    @SerializedName("display-order")
    private int displayOrder;
    /**
     * This is an integer flag as the API sends it, not a boolean. It is 0 when the key is absent.
     */
    @SerializedName("enabled")
    private int enabled;
    @SerializedName("minimum-quantity")
    private int minimum;
    @SerializedName("maximum-quantity")
    private int maximum;
    @SerializedName("price")
    private double price;
    /**
     * There is no initializer, so an ingredient starts at 0 when the API omits it. A
     * ModifierItemAttributes starts at 1 instead.
     */
    @SerializedName("quantity")
    private int quantity;
    /**
     * This is false when absent. The app flips it together with quantity.
     */
    @SerializedName("selected")
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
