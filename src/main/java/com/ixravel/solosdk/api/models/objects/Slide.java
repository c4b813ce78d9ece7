package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Slide as the API sends it; members as the app reads them. */
public class Slide implements java.io.Serializable {
    /**
     * The JSON keys say "action", the fields and getters say "link".
     */
    @SerializedName("action-value")
    private String linkValue;
    @SerializedName("action-type")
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
    /**
     * The item must carry an "attributes" object; without one optJSONObject gives null and
     * toString cannot be called.
     */
    public static Slide parse(org.json.JSONObject json) {
        // an item of the slides list: the slide's fields are its "attributes" (action-type/-value as the popup's)
        return new com.google.gson.Gson().fromJson(json.optJSONObject("attributes").toString(), Slide.class);
    }
}
