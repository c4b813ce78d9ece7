package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Customer as the API sends it; members as the app reads them. */
public class Customer implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    /**
     * attributes is null when the JSON has no "attributes" block.
     */
    @SerializedName("attributes")
    private CustomerAttributes attributes;
    public String getId() {
        return id;
    }
    public CustomerAttributes getAttributes() {
        return attributes;
    }
}
