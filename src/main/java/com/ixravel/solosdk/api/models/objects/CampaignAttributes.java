package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of a campaign as the API sends it. */
public class CampaignAttributes implements java.io.Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("image-uri")
    private String imageUri;
    @SerializedName("promotion-id")
    private String promotionId;
    /**
     * A missing "is-eligible" reads as false, so a campaign counts as ineligible unless the API
     * says otherwise.
     */
    @SerializedName("is-eligible")
    private boolean eligible;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public boolean isEligible() {
        return eligible;
    }
}
