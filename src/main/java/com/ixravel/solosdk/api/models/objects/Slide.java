package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Slide as the API sends it; members as the app reads them. */
public class Slide implements java.io.Serializable {
    @SerializedName("link-value")
    private String linkValue;
    @SerializedName("link-type")
    private String linkType;
    @SerializedName("image-uri")
    private String imageUri;
    public String getLinkValue() {
        return linkValue;
    }
    public String getLinkType() {
        return linkType;
    }
    public String getImageUri() {
        return imageUri;
    }
    public static Slide parse(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), Slide.class);
    }
}
