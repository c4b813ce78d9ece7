package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Ingredient as the API sends it; members as the app reads them. */
public class Ingredient implements java.io.Serializable {
    @SerializedName("id")
    private java.lang.String id;
    @SerializedName("attributes")
    private IngredientAttributes attributes;
    /**
     * This is the top-level "ingredient-id". The attributes block has its own "ingredient-id",
     * which IngredientAttributes reads into its id field.
     */
    @SerializedName("ingredient-id")
    private String ingredientId;
    public IngredientAttributes getAttributes() {
        return attributes;
    }
    public java.lang.String getId() {
        return id;
    }
    public String getIngredientId() {
        return ingredientId;
    }
    public void setId(java.lang.String id) {
        this.id = id;
    }
    public void setAttributes(IngredientAttributes attributes) {
        this.attributes = attributes;
    }
}
