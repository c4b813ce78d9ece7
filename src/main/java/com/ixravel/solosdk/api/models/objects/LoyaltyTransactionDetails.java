package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** LoyaltyTransactionDetails as the API sends it; members as the app reads them. */
public class LoyaltyTransactionDetails implements java.io.Serializable {
    /**
     * This is boxed, so it is null when the API omits the amount, unlike the primitive amounts
     * elsewhere.
     */
    @SerializedName("amount")
    private java.lang.Double amount;
    @SerializedName("date")
    private String date;
    public java.lang.Double getAmount() {
        return amount;
    }
    public String getDate() {
        return date;
    }
    public void setAmount(java.lang.Double amount) {
        this.amount = amount;
    }
}
