package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** IngredientCdn as the API sends it; members as the app reads them. */
public class IngredientCdn implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    public String getId() {
        return id;
    }
}
