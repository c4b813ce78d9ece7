package com.ixravel.solosdk.api.models.objects.elvetro;

import com.google.gson.annotations.SerializedName;

/** CustomerCar as the API sends it; members as the app reads them. */
public class CustomerCar implements java.io.Serializable {
    @SerializedName("id")
    public String id;
    /**
     * Null when the car JSON lacks "attributes".
     */
    @SerializedName("attributes")
    public com.ixravel.solosdk.api.models.objects.elvetro.CustomerCarAttributes attributes;
}
