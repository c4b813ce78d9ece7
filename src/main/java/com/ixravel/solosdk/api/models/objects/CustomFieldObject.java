package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** CustomFieldObject as the API sends it; members as the app reads them. */
public class CustomFieldObject implements java.io.Serializable {
    @SerializedName("top-bun")
    public String topBun;
    @SerializedName("bottom-bun")
    public String bottomBun;
    /**
     * is-ingredient and disable-pos-android arrive as strings, unlike the boolean flags below.
     */
    @SerializedName("is-ingredient")
    public String isIngredient;
    @SerializedName("modifier-group")
    public String modifierGroup;
    @SerializedName("label")
    public String label;
    /**
     * Missing boolean flags read as false.
     */
    @SerializedName("category-highlight")
    public boolean categoryHighlight;
    @SerializedName("is-not-itemable")
    public boolean isNotItemable;
    @SerializedName("patty")
    public String patty;
    @SerializedName("disable-pos-android")
    public String disablePosAndroid;
    @SerializedName("kiosk-address-id")
    public String kioskAddressId;
}
