package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** CollectRules as the API sends it; members as the app reads them. */
public class CollectRules implements java.io.Serializable {
    /**
     * Integer, so a missing "earn-point" stays null; unboxing it would throw.
     */
    @SerializedName("earn-point")
    private Integer earnPoint;
    /**
     * A missing "per-sar" reads as 0.
     */
    @SerializedName("per-sar")
    private double perSar;
    public Integer getEarnPoint() {
        return earnPoint;
    }
    public double getPerSar() {
        return perSar;
    }
}
