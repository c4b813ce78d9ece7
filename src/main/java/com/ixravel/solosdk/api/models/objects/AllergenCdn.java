package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** AllergenCdn as the API sends it; members as the app reads them. */
public class AllergenCdn implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("attributes")
    private AllergenAttributes attributes;

    public String getId() {
        return id;
    }

    /**
     * The allergen keeps its translated name and icon, so the language is not needed to build it.
     */
    public static Allergen convert(AllergenCdn old, String language) {
        Allergen allergen = new Allergen();
        allergen.setId(old.id);
        // The same attributes object is shared, not copied, so a change through either allergen
        // shows in both.
        allergen.setAttributes(old.attributes);
        return allergen;
    }
}
