package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** LoyaltyPointsTransaction as the API sends it; members as the app reads them. */
public class LoyaltyPointsTransaction implements java.io.Serializable {
    /**
     * This is null when the JSON has no "attributes" object.
     */
    @SerializedName("attributes")
    private LoyaltyPointsTransactionAttributes attributes;
    public LoyaltyPointsTransactionAttributes getAttributes() {
        return attributes;
    }
}
