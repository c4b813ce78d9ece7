package com.ixravel.solosdk.api.models.objects.elvetro;

import com.google.gson.annotations.SerializedName;

/** CarMaker as the API sends it; members as the app reads them. */
public class CarMaker implements java.io.Serializable {
    /**
     * Public; null when the maker comes without "attributes".
     */
    @SerializedName("attributes")
    public com.ixravel.solosdk.api.models.objects.elvetro.CarMakerAttributes attributes;
    @SerializedName("id")
    public String id;
}
