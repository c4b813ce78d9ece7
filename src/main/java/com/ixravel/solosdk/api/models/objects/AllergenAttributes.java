package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** AllergenAttributes as the API sends it; members as the app reads them. */
public class AllergenAttributes implements java.io.Serializable {
    /**
     * name is a Translated value. Its icon is read only through getIcon with a language tag.
     */
    @SerializedName("name")
    private com.ixravel.solosdk.api.models.objects.Translated name;
    @SerializedName("icon")
    private com.ixravel.solosdk.api.models.objects.Translated icon;
    /**
     * enabled stays a string as sent, not a boolean.
     */
    @SerializedName("enabled")
    private java.lang.String enabled;
    /**
     * A missing "display-order" reads as 0, which sorts with the first.
     */
    @SerializedName("display-order")
    private int displayOrder;
    public void setName(com.ixravel.solosdk.api.models.objects.Translated name) {
        this.name = name;
    }
    public void setIcon(com.ixravel.solosdk.api.models.objects.Translated icon) {
        this.icon = icon;
    }
    public int getDisplayOrder() {
        return displayOrder;
    }
    public void setEnabled(java.lang.String enabled) {
        this.enabled = enabled;
    }
    public com.ixravel.solosdk.api.models.objects.Translated getName() {
        return name;
    }
    /** The icon link for the language tag; null when the allergen has no icon. */
    public java.lang.String getIcon(java.lang.String languageTag) {
        return icon == null ? null : icon.getValue(languageTag);
    }
}
