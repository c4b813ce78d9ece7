package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** LoyaltyTransactionDetails as the API sends it; members as the app reads them. */
public class LoyaltyTransactionDetails implements java.io.Serializable {
    @SerializedName("amount")
    private java.lang.Double amount;
    public void setAmount(java.lang.Double amount) {
        this.amount = amount;
    }
}
