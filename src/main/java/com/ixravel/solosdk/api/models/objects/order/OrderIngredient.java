package com.ixravel.solosdk.api.models.objects.order;

import com.google.gson.annotations.SerializedName;

/** OrderIngredient as the API sends it; members as the app reads them. */
public class OrderIngredient implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("attributes")
    private String attributes;
    public String getId() {
        return id;
    }
    public String getAttributes() {
        return attributes;
    }
}
