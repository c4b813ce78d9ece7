package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Payments as the API sends it; members as the app reads them. */
public class Payments implements java.io.Serializable {
    @SerializedName("status-description")
    private String statusDescription = "";
    /**
     * Only the second argument is kept; the first is not stored.
     */
    public Payments(java.lang.String a0, java.lang.String a1) {
        this.statusDescription = a1;
    }
    public Payments() {
    }
    public static Payments parse(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), Payments.class);
    }
    public String getStatusDescription() {
        return statusDescription;
    }
}
