package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** IngredientCdn as the API sends it; members as the app reads them. */
public class IngredientCdn implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("attributes")
    private IngredientAttributesCdn attributes;
    public String getId() {
        return id;
    }

    /** The ingredient's attributes with the name resolved for the given language. */
    public static Ingredient convert(IngredientCdn old, String language) {
        Ingredient ingredient = new Ingredient();
        ingredient.setId(old.id);
        ingredient.setAttributes(IngredientAttributesCdn.convert(old.attributes, language));
        return ingredient;
    }
}
