package com.ixravel.solosdk.api.models.objects.combo;

import com.google.gson.annotations.SerializedName;

/** ComboItemMain as the API sends it; members as the app reads them. */
public class ComboItemMain implements java.io.Serializable {
    /**
     * Public, and null when the combo has no "attributes".
     */
    @SerializedName("attributes")
    public ComboItemMainAttributes attributes;
}
