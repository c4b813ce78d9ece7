package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Employee as the API sends it; members as the app reads them. */
public class Employee implements java.io.Serializable {
    /**
     * roles is a single string as sent, not a list.
     */
    @SerializedName("roles")
    private String roles;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("id")
    private String id;
    /**
     * Keys absent from the JSON leave the matching fields null.
     */
    public static Employee parse(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), Employee.class);
    }
    public String getRoles() {
        return roles;
    }
    public String getMobile() {
        return mobile;
    }
    public String getId() {
        return id;
    }
}
