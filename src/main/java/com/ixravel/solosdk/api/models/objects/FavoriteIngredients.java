package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** FavoriteIngredients as the API sends it; members as the app reads them. */
public class FavoriteIngredients implements java.io.Serializable {
    @SerializedName("ingredient-id")
    private String ingredientId;
    @SerializedName("name")
    private String name;
    /**
     * A missing price or quantity reads as 0. The getters return values as sent, with no total
     * computed.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("quantity")
    private int quantity;
    public String getIngredientId() {
        return ingredientId;
    }
    public String getName() {
        return name;
    }
    public double getPrice() {
        return price;
    }
    public int getQuantity() {
        return quantity;
    }
}
