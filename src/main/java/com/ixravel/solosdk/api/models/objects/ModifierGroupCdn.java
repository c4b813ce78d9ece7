package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** ModifierGroupCdn as the API sends it; members as the app reads them. */
public class ModifierGroupCdn implements java.io.Serializable {
    @SerializedName("attributes")
    private ModifierGroupCdnAttributes attributes;
    @SerializedName("id")
    private String id;
    /** The stores where the group is not offered, comma-separated. */
    @SerializedName("location-ids")
    private String locationIds;
    public ModifierGroupCdnAttributes getAttributes() {
        return attributes;
    }
    public String getId() {
        return id;
    }

    /** The group with the CDN attributes (which carry the group's own attributes). */
    public static ModifierGroup convert(ModifierGroupCdn old, String language) {
        ModifierGroup group = new ModifierGroup();
        group.setId(old.id);
        // ModifierGroupCdnAttributes extends ModifierGroupAttributes, so the subclass is stored
        // with its modifiers and custom fields.
        group.setAttributes(old.attributes);
        group.setLocationIds(old.locationIds);
        return group;
    }
}
