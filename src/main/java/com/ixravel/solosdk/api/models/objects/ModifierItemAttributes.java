package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The "attributes" block of a modifier item as the API sends it; quantity and selected are set by the app. */
public class ModifierItemAttributes implements java.io.Serializable {
    @SerializedName("name")
    private String name;
    /**
     * ModifierItemCdn.convert copies this into name for the chosen language.
     */
    @SerializedName("translated-name")
    private Translated translatedName;
    @SerializedName("display-order")
    private int displayOrder;
    @SerializedName("enabled")
    private int enabled;
    @SerializedName("minimum-quantity")
    private int minimum;
    @SerializedName("maximum-quantity")
    private int maximum;
    @SerializedName("image-uri")
    private String image;
    /**
     * This is 0 when absent, so a modifier with no price adds nothing.
     */
    @SerializedName("price")
    private double price;
    /** One of the modifier until the app changes it (the API sends none): a chosen extra counts once. */
    @SerializedName("quantity")
    private int quantity = 1;
    @SerializedName("selected")
    private boolean selected;
    /**
     * This starts empty, so a missing key gives an empty list rather than null.
     */
    @SerializedName("excluded-locations")
    private List<String> excludedLocations = new ArrayList<>();
    /**
     * The nested group is serialized along with the item, since ModifierGroup is Serializable.
     */
    @SerializedName("modifier-group")
    private ModifierGroup modifierGroup;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Translated getTranslatedName() {
        return translatedName;
    }

    public void setTranslatedName(Translated translatedName) {
        this.translatedName = translatedName;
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

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public String getImage() {
        return image;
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

    public List<String> getExcludedLocations() {
        return excludedLocations;
    }

    public ModifierGroup getModifierGroup() {
        return modifierGroup;
    }
}
