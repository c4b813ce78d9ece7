package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of a feedback rating: its topic (name) and the stars given. */
public class RatingAttributes implements java.io.Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("topic")
    private String topic;
    /**
     * 0 when absent; setRating overwrites the parsed value.
     */
    @SerializedName("rating")
    private int rating;

    public String getName() {
        return name;
    }

    public String getTopic() {
        return topic;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
