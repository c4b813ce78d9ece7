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
    /**
     * account-type and gender stay the plain strings sent.
     */
    @SerializedName("account-type")
    private String accountType;
    /**
     * birth-date is kept as the string the API sends; nothing here parses it.
     */
    @SerializedName("birth-date")
    private String birthDate;
    @SerializedName("gender")
    private String gender;
    /**
     * provider is an int, so a missing value reads as 0.
     */
    @SerializedName("provider")
    private int provider;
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
    public String getAccountType() {
        return accountType;
    }
    public String getBirthDate() {
        return birthDate;
    }
    public String getGender() {
        return gender;
    }
    public int getProvider() {
        return provider;
    }
}
