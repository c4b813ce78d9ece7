package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** DriverData as the API sends it; members as the app reads them. */
public class DriverData implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Coordinates are doubles here. Missing values read as 0.0, which is a valid position.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Keys absent from the JSON leave id and mobile null.
     */
    public static DriverData parse(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), DriverData.class);
    }
    public String getId() {
        return id;
    }
    public double getLatitude() {
        return latitude;
    }
    public double getLongitude() {
        return longitude;
    }
    public String getMobile() {
        return mobile;
    }
}
