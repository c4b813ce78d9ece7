package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Tier as the API sends it; members as the app reads them. */
public class Tier implements java.io.Serializable {
    @SerializedName("name")
    private java.lang.String name;
    /**
     * 0 when "start-point" is absent; setStartPoint overwrites the parsed value.
     */
    @SerializedName("start-point")
    private int startPoint;
    @SerializedName("image-url")
    private String imageUrl;
    /**
     * Null when the tier JSON has no "collect-rules".
     */
    @SerializedName("collect-rules")
    private com.ixravel.solosdk.api.models.objects.CollectRules collectRules;
    public java.lang.String getName() {
        return name;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public int getStartPoint() {
        return startPoint;
    }
    public void setName(java.lang.String name) {
        this.name = name;
    }
    public void setStartPoint(int startPoint) {
        this.startPoint = startPoint;
    }
    public com.ixravel.solosdk.api.models.objects.CollectRules getCollectRules() {
        return collectRules;
    }
}
