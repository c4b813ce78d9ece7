package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** PromotionRules as the API sends it; members as the app reads them. */
public class PromotionRules implements java.io.Serializable {
    /**
     * Null when a rule comes without "description".
     */
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}
