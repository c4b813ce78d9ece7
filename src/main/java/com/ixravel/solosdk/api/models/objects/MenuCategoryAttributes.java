package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of a menu category as the API sends it. */
public class MenuCategoryAttributes implements java.io.Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("image-uri")
    private String image;
    /**
     * This is 0 when absent, so several categories that omit it tie at 0.
     */
    @SerializedName("display-order")
    private int displayOrder;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }
}
