package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Allergen as the API sends it; members as the app reads them. */
public class Allergen implements java.io.Serializable {
    @SerializedName("attributes")
    private com.ixravel.solosdk.api.models.objects.AllergenAttributes attributes;
    @SerializedName("id")
    private String id;
    /**
     * These flat fields are read apart from attributes. An Allergen built by AllergenCdn.convert
     * leaves them null.
     */
    @SerializedName("enabled")
    private String enabled;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    public String getId() {
        return id;
    }
    public com.ixravel.solosdk.api.models.objects.AllergenAttributes getAttributes() {
        return attributes;
    }
    /**
     * Keys absent from the JSON leave the matching fields null.
     */
    public static Allergen parse(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), Allergen.class);
    }
    public String getEnabled() {
        return enabled;
    }
    public String getName() {
        return name;
    }
    public String getIcon() {
        return icon;
    }
    public void setAttributes(com.ixravel.solosdk.api.models.objects.AllergenAttributes attributes) {
        this.attributes = attributes;
    }
    public void setId(String id) {
        this.id = id;
    }
}
