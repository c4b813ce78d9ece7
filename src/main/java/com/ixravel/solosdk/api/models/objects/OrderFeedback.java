package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** OrderFeedback as the API sends it; members as the app reads them. */
public class OrderFeedback implements java.io.Serializable {
    /**
     * The API's "rating-ids" value is kept as one string; nothing here splits it.
     */
    @SerializedName("rating-ids")
    private String ratingIds;
    public String getRatingIds() {
        return ratingIds;
    }
}
