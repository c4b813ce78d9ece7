package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The "attributes" block of a favourite item as the API sends it. */
public class FavoriteAttributes implements java.io.Serializable {
    @SerializedName("item-id")
    private String itemId;
    @SerializedName("name")
    private String name;
    @SerializedName("image-uri")
    private String imageUri;
    /**
     * A missing price reads as 0.
     */
    @SerializedName("price")
    private double price;
    /**
     * Both lists start empty, so a favourite without modifiers or ingredients gives empty lists.
     */
    @SerializedName("modifiers")
    private List<FavoriteModifier> modifiers = new ArrayList<>();
    /**
     * The field is ingredientsList, but the key is "ingredients".
     */
    @SerializedName("ingredients")
    private List<FavoriteIngredients> ingredientsList = new ArrayList<>();

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getImageUri() {
        return imageUri;
    }

    public double getPrice() {
        return price;
    }

    public List<FavoriteModifier> getModifiers() {
        return modifiers;
    }

    public List<FavoriteIngredients> getIngredientsList() {
        return ingredientsList;
    }
}
