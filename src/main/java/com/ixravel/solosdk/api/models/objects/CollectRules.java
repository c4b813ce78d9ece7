package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** CollectRules as the API sends it; members as the app reads them. */
public class CollectRules implements java.io.Serializable {
    @SerializedName("earn-point")
    private String earnPoint;
    @SerializedName("per-sar")
    private String perSar;
    public String getEarnPoint() {
        return earnPoint;
    }
    public String getPerSar() {
        return perSar;
    }
}
