package com.ixravel.solosdk.api.models.objects.elvetro;

import com.google.gson.annotations.SerializedName;

/** CarMakerAttributes as the API sends it; members as the app reads them. */
public class CarMakerAttributes implements java.io.Serializable {
    /**
     * Null when the maker has no "image-uri".
     */
    @SerializedName("image-uri")
    public String imageUri;
}
