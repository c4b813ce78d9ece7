package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of a loyalty points transaction as the API sends it. */
public class LoyaltyPointsTransactionAttributes implements java.io.Serializable {
    /**
     * Provider and type are the API's strings as sent. Nothing here checks them against a fixed
     * set.
     */
    @SerializedName("provider")
    private String provider;
    @SerializedName("type")
    private String type;
    /**
     * Money amount and whole points come from separate keys. Each is 0 when absent.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("points")
    private int points;

    public String getProvider() {
        return provider;
    }

    public String getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public int getPoints() {
        return points;
    }
}
