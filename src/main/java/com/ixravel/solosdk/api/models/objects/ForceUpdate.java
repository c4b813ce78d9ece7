package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** ForceUpdate as the API sends it; members as the app reads them. */
public class ForceUpdate implements java.io.Serializable {
    @SerializedName("android")
    private String android;
    public String getAndroid() {
        return android;
    }
}
