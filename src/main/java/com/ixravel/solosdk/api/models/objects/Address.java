package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Address as the API sends it; members as the app reads them. */
public class Address implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("attributes")
    private com.ixravel.solosdk.api.models.objects.AddressAttributes attributes;
    public String getId() {
        return id;
    }
    public com.ixravel.solosdk.api.models.objects.AddressAttributes getAttributes() {
        return attributes;
    }
    public static Address parseAddress(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), Address.class);
    }
}
