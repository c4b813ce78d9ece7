package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** CustomerCard as the API sends it; members as the app reads them. */
public class CustomerCard implements java.io.Serializable {
    /**
     * attributes is null when the card JSON lacks it, so check it before reading the digits.
     */
    @SerializedName("attributes")
    public CustomerCardAttributes attributes;
    @SerializedName("id")
    public String id;
    public CustomerCardAttributes getAttributes() {
        return attributes;
    }
    public String getId() {
        return id;
    }
}
