package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** MenuItemComponents as the API sends it; members as the app reads them. */
public class MenuItemComponents implements java.io.Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("items")
    public java.util.ArrayList<ComponentModifierItem> items = new java.util.ArrayList<>();
    @SerializedName("name")
    public Translated name;
}
