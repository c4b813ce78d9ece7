package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** VisibilityConfigRule as the API sends it; members as the app reads them. */
public class VisibilityConfigRule implements java.io.Serializable {
    /**
     * All three are strings as sent; this class checks them against no set of values.
     */
    @SerializedName("target-type")
    private String targetType;
    @SerializedName("target-id")
    private String targetId;
    @SerializedName("target-is")
    private String targetIs;
    public String getTargetType() {
        return targetType;
    }
    public String getTargetId() {
        return targetId;
    }
    public String getTargetIs() {
        return targetIs;
    }
}
