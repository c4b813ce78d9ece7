package com.ixravel.solosdk.api.models.objects.elvetro;

import com.google.gson.annotations.SerializedName;

/** CustomerCarAttributes as the API sends it; members as the app reads them. */
public class CustomerCarAttributes implements java.io.Serializable {
    @SerializedName("car-maker-id")
    public String carMakerId;
    /**
     * The maker's name and image come with the car itself, beside the maker id.
     */
    @SerializedName("car-maker-name")
    public String carMakerName;
    @SerializedName("plate-number")
    public String plateNumber;
    @SerializedName("car-maker-image-uri")
    public String carMakerImageUri;
    /**
     * Kept as the string the API sends.
     */
    @SerializedName("color")
    public String color;
}
