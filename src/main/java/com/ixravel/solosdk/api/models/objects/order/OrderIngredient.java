package com.ixravel.solosdk.api.models.objects.order;

import com.google.gson.annotations.SerializedName;

/** OrderIngredient as the API sends it; members as the app reads them. */
public class OrderIngredient implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Null when the ingredient comes without "attributes", so check before getName.
     */
    @SerializedName("attributes")
    private OrderIngredientAttributes attributes;
    public String getId() {
        return id;
    }
    public OrderIngredientAttributes getAttributes() {
        return attributes;
    }
}
