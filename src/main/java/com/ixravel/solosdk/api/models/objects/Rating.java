package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Rating as the API sends it; members as the app reads them. */
public class Rating implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Null for a rating sent without "attributes", so check before reading it.
     */
    @SerializedName("attributes")
    private RatingAttributes attributes;
    public String getId() {
        return id;
    }
    public RatingAttributes getAttributes() {
        return attributes;
    }
}
