package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** PrayerTime as the API sends it; members as the app reads them. */
public class PrayerTime implements java.io.Serializable {
    /**
     * Null when the API sends no "prayer" value.
     */
    @SerializedName("prayer")
    public String prayer;
}
