package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** RevelReward as the API sends it; members as the app reads them. */
public class RevelReward implements java.io.Serializable {
    /**
     * Null when a reward comes without "attributes".
     */
    @SerializedName("attributes")
    private RevelRewardAttributes attributes;
    public RevelRewardAttributes getAttributes() {
        return attributes;
    }
}
