package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** ServiceCharge as the API sends it; members as the app reads them. */
public class ServiceCharge implements java.io.Serializable {
    @SerializedName("name")
    private String name;
    /**
     * 0.0 when the charge has no "amount".
     */
    @SerializedName("amount")
    private double amount;
    public String getName() {
        return name;
    }
    public double getAmount() {
        return amount;
    }
    /**
     * Reads name and amount straight from the object, with no "attributes" level.
     */
    public static ServiceCharge parse(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), ServiceCharge.class);
    }
}
