package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Slider as the API sends it; members as the app reads them. */
public class Slider implements java.io.Serializable {
    @SerializedName("label")
    private String label;
    @SerializedName("id")
    private String id;
    public static Slider parse(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), Slider.class);
    }
    public String getLabel() {
        return label;
    }
    public String getId() {
        return id;
    }
}
