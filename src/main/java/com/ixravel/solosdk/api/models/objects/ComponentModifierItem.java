package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** ComponentModifierItem as the API sends it; members as the app reads them. */
public class ComponentModifierItem implements java.io.Serializable {
    /**
     * A missing "selected" reads as false and a missing "price" as 0.
     */
    @SerializedName("selected")
    public boolean selected;
    @SerializedName("id")
    public String id;
    @SerializedName("price")
    public double price;
    /**
     * Both lists start empty, so JSON without these keys gives empty lists, not null.
     */
    @SerializedName("modifier-groups")
    public java.util.ArrayList<com.ixravel.solosdk.api.models.objects.ModifierGroup> modifierGroups = new java.util.ArrayList<>();
    @SerializedName("modifier-groups-map")
    public java.util.List<com.ixravel.solosdk.api.models.objects.ModifierGroup> modifierGroupsMap = new java.util.ArrayList<>();
    @SerializedName("item-id")
    public String itemId;
    @SerializedName("name")
    public Translated name;
    @SerializedName("image")
    public String image;
}
