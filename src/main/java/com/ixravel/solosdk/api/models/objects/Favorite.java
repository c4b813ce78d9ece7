package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Favorite as the API sends it; members as the app reads them. */
public class Favorite implements java.io.Serializable {
    /**
     * category-id and item-id sit at the top level. attributes carries its own item-id, and either
     * may be missing.
     */
    @SerializedName("category-id")
    private String categoryId;
    @SerializedName("attributes")
    private FavoriteAttributes attributes;
    @SerializedName("item-id")
    private String itemId;
    public String getCategoryId() {
        return categoryId;
    }
    public FavoriteAttributes getAttributes() {
        return attributes;
    }
    public static Favorite parseFavorites(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), Favorite.class);
    }
    public String getItemId() {
        return itemId;
    }
}
