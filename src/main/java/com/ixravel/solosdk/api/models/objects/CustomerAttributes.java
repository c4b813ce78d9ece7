package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** A customer's attributes as the API sends them; members as the app reads them (sign-in callbacks). */
public class CustomerAttributes implements java.io.Serializable {
    @SerializedName("first-name")
    private String firstName;
    @SerializedName("last-name")
    private String lastName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    public String getFirstName() {
        return firstName;
    }
    public String getLastName() {
        return lastName;
    }
    public String getMobile() {
        return mobile;
    }
    public String getEmail() {
        return email;
    }
}
