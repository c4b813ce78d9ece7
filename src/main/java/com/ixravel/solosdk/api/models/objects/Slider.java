package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Slider as the API sends it; members as the app reads them. */
public class Slider implements java.io.Serializable {
    @SerializedName("label")
    private String label;
    @SerializedName("id")
    private String id;
    /** A JSON:API resource: the id at the top, the label under "attributes". */
    public static Slider parse(org.json.JSONObject json) {
        org.json.JSONObject attributes = json.optJSONObject("attributes");
        // Missing "attributes" parses "{}", leaving the label null instead of failing.
        Slider slider = new com.google.gson.Gson().fromJson(attributes == null ? "{}" : attributes.toString(), Slider.class);
        // Set after parsing because the id sits beside "attributes"; "" when absent.
        slider.id = json.optString("id");
        return slider;
    }
    public String getLabel() {
        return label;
    }
    public String getId() {
        return id;
    }
}
