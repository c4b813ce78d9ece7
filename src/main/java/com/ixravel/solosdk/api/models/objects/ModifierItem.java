package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** ModifierItem as the API sends it; members as the app reads them. */
public class ModifierItem implements java.io.Serializable {
    @SerializedName("id")
    private java.lang.String id;
    /**
     * This is boxed, so it is null when the API omits it. It is read apart from the price in the
     * attributes.
     */
    @SerializedName("price")
    private java.lang.Double price;
    @SerializedName("attributes")
    private ModifierItemAttributes attributes;
    /**
     * This is a comma-separated string of store ids.
     */
    @SerializedName("location-ids")
    private String locationIds;
    public ModifierItemAttributes getAttributes() {
        return attributes;
    }
    public java.lang.String getId() {
        return id;
    }
    public java.lang.Double getPrice() {
        return price;
    }
    public void setId(java.lang.String id) {
        this.id = id;
    }
    public String getLocationIds() {
        return locationIds;
    }
    public void setLocationIds(String locationIds) {
        this.locationIds = locationIds;
    }
    public void setPrice(java.lang.Double price) {
        this.price = price;
    }
    public void setAttributes(ModifierItemAttributes attributes) {
        this.attributes = attributes;
    }
}
