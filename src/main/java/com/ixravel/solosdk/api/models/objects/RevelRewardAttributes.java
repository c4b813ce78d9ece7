package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of a Revel reward as the API sends it. */
public class RevelRewardAttributes implements java.io.Serializable {
    /**
     * Boxed, so missing points read null instead of 0.
     */
    @SerializedName("points-by-purchase")
    private Double pointsByPurchase;

    public Double getPointsByPurchase() {
        return pointsByPurchase;
    }
}
