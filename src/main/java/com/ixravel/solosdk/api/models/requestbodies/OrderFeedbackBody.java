package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.SerializedName;

/** OrderFeedbackBody as the API sends it; members as the app reads them. */
public class OrderFeedbackBody implements java.io.Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("subject")
    private String subject;
    @SerializedName("body")
    private String body;
    /**
     * Serialized as a JSON array under "ratings"; it is empty, not null, when the constructor gets
     * an empty list.
     */
    @SerializedName("ratings")
    private java.util.ArrayList<com.ixravel.solosdk.api.models.objects.Rating> ratings = new java.util.ArrayList<>();
    public OrderFeedbackBody(String name, String email, String telephone, String subject, String body, java.util.List<com.ixravel.solosdk.api.models.objects.Rating> ratings) {
        this.name = name;
        this.email = email;
        this.telephone = telephone;
        this.subject = subject;
        this.body = body;
        // Copies the caller's list, so later changes to it don't alter this body. A null list
        // throws NullPointerException here.
        this.ratings = new java.util.ArrayList<>(ratings);
    }
    public String getName() {
        return name;
    }
    public String getEmail() {
        return email;
    }
    public String getTelephone() {
        return telephone;
    }
    public String getSubject() {
        return subject;
    }
    public String getBody() {
        return body;
    }
    /**
     * Returns the held list itself, not a copy, so changes made through it are what gets
     * serialized.
     */
    public java.util.ArrayList<com.ixravel.solosdk.api.models.objects.Rating> getRatings() {
        return ratings;
    }
}
