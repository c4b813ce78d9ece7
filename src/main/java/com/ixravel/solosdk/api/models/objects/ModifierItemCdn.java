package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** ModifierItemCdn as the API sends it; members as the app reads them. */
public class ModifierItemCdn implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("attributes")
    private ModifierItemAttributes attributes;
    /** The stores where the modifier is not offered, comma-separated. */
    @SerializedName("location-ids")
    private String locationIds;

    /**
     * The modifier's name is taken from its translated name in the given language, when it has
     * one.
     */
    public static ModifierItem convert(ModifierItemCdn old, String language) {
        ModifierItem item = new ModifierItem();
        item.setId(old.id);
        // A modifier without attributes gets fresh defaults: quantity 1, not selected, no excluded
        // locations.
        ModifierItemAttributes attributes = old.attributes != null ? old.attributes : new ModifierItemAttributes();
        if (attributes.getTranslatedName() != null) {
            // This writes into old.attributes itself, since the same object is reused. The CDN
            // object's name changes too.
            attributes.setName(attributes.getTranslatedName().getValue(language));
        }
        item.setAttributes(attributes);
        // The comma-separated string is passed on unchanged.
        item.setLocationIds(old.locationIds);
        return item;
    }
}
