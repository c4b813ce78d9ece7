package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Facility as the API sends it; members as the app reads them. */
public class Facility implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    /**
     * attributes is null when the facility JSON lacks an "attributes" block.
     */
    @SerializedName("attributes")
    private FacilityAttributes attributes;
    public String getId() {
        return id;
    }
    public FacilityAttributes getAttributes() {
        return attributes;
    }
}
