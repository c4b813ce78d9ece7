package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/** The application's theme as the API sends it: the brand colour the app paints its bars with. */
public class Theme implements java.io.Serializable {
    /**
     * Starts empty so an unparsed theme gives "" rather than null.
     */
    @SerializedName("primary-color")
    private String primaryColor = "";

    public String getPrimaryColor() {
        return primaryColor;
    }

    /** Fills this theme from the JSON object and returns it; a null object leaves it as it is. */
    public Theme parse(JSONObject obj) {
        if (obj != null) {
            // A missing key resets the colour to "" instead of keeping the earlier one, unlike
            // Translated.parse.
            primaryColor = obj.optString("primary-color", "");
        }
        return this;
    }
}
