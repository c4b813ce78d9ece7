package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** LoyaltyTransaction as the API sends it; members as the app reads them. */
public class LoyaltyTransaction implements java.io.Serializable {
    @SerializedName("details")
    private LoyaltyTransactionDetails details;
    /**
     * Both dates stay as the API's text. Nothing here parses them, so comparing them needs a parse
     * first.
     */
    @SerializedName("created-at")
    private String createdAt;
    @SerializedName("type")
    private String type;
    /**
     * The points are an int, so an absent key reads as 0 points.
     */
    @SerializedName("points")
    private int points;
    @SerializedName("expires-at")
    private String expiresAt;
    public LoyaltyTransactionDetails getDetails() {
        return details;
    }
    public String getCreatedAt() {
        return createdAt;
    }
    public String getType() {
        return type;
    }
    public int getPoints() {
        return points;
    }
    public String getExpiresAt() {
        return expiresAt;
    }
}
