package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** LoyaltyTier as the API sends it; members as the app reads them. */
public class LoyaltyTier implements java.io.Serializable {
    @SerializedName("name")
    private java.lang.String name;
    /**
     * The key is "image-url" here, while the menu models read "image-uri".
     */
    @SerializedName("image-url")
    private String imageUrl;
    public void setName(java.lang.String name) {
        this.name = name;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public java.lang.String getName() {
        return name;
    }
}
