package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Loyalty as the API sends it; members as the app reads them. */
public class Loyalty implements java.io.Serializable {
    /**
     * Only "attributes" is mapped. Gson ignores any other key in the object.
     */
    @SerializedName("attributes")
    private com.ixravel.solosdk.api.models.objects.LoyaltyAttributes attributes;
    public com.ixravel.solosdk.api.models.objects.LoyaltyAttributes getAttributes() {
        return attributes;
    }
    public void setAttributes(com.ixravel.solosdk.api.models.objects.LoyaltyAttributes attributes) {
        this.attributes = attributes;
    }
}
