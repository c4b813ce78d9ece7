package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** MenuItemCombo as the API sends it; members as the app reads them. */
public class MenuItemCombo implements java.io.Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("components")
    public java.util.List<MenuItemComponents> components = new java.util.ArrayList<>();
}
