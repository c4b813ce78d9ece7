package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Campaign as the API sends it; members as the app reads them. */
public class Campaign implements java.io.Serializable {
    /**
     * Read from a "promotion" key beside attributes, or set later through setPromotion. attributes
     * holds only the promotion id.
     */
    @SerializedName("promotion")
    private com.ixravel.solosdk.api.models.objects.Promotion promotion;
    @SerializedName("id")
    private String id;
    @SerializedName("attributes")
    private CampaignAttributes attributes;
    public String getId() {
        return id;
    }
    public CampaignAttributes getAttributes() {
        return attributes;
    }
    public void setPromotion(com.ixravel.solosdk.api.models.objects.Promotion promotion) {
        this.promotion = promotion;
    }
    public com.ixravel.solosdk.api.models.objects.Promotion getPromotion() {
        return promotion;
    }
    /**
     * Keys absent from the JSON leave the matching fields null.
     */
    public static Campaign parseCoupon(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), Campaign.class);
    }
}
