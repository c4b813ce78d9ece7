package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** LoyaltyAttributes as the API sends it; members as the app reads them. */
public class LoyaltyAttributes implements java.io.Serializable {
    @SerializedName("loyalty-tier")
    private com.ixravel.solosdk.api.models.objects.LoyaltyTier loyaltyTier;
    /**
     * Points as a whole number. The separate "current-balance-amount" below is a double, and each
     * is 0 when absent.
     */
    @SerializedName("current-balance")
    private int currentBalance;
    @SerializedName("current-balance-amount")
    private double currentBalanceAmount;
    /**
     * This is kept as the text the API sends. Nothing here parses it.
     */
    @SerializedName("point-conversion")
    private String pointConversion;
    /**
     * This is 0 both when absent and when sent as zero, so the two cases cannot be told apart.
     */
    @SerializedName("points-expire-in-days")
    private int pointsExpireInDays;
    public void setLoyaltyTier(com.ixravel.solosdk.api.models.objects.LoyaltyTier loyaltyTier) {
        this.loyaltyTier = loyaltyTier;
    }
    public void setCurrentBalance(int currentBalance) {
        this.currentBalance = currentBalance;
    }
    public com.ixravel.solosdk.api.models.objects.LoyaltyTier getLoyaltyTier() {
        return loyaltyTier;
    }
    public double getCurrentBalanceAmount() {
        return currentBalanceAmount;
    }
    public int getCurrentBalance() {
        return currentBalance;
    }
    public String getPointConversion() {
        return pointConversion;
    }
    public int getPointsExpireInDays() {
        return pointsExpireInDays;
    }
}
