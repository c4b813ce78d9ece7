package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of a store facility as the API sends it. */
public class FacilityAttributes implements java.io.Serializable {
    @SerializedName("name")
    private String name;
    /**
     * icon is kept as the string the API sends.
     */
    @SerializedName("icon")
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
