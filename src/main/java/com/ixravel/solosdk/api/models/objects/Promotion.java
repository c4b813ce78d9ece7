package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Promotion as the API sends it; members as the app reads them. */
public class Promotion implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Null when a promotion comes without "attributes", so check before reading it.
     */
    @SerializedName("attributes")
    private PromotionAttributes attributes;
    public String getId() {
        return id;
    }
    public PromotionAttributes getAttributes() {
        return attributes;
    }
}
