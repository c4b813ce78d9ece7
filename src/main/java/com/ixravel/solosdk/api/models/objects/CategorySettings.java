package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/** The application's "settings" block: how the menu shows its categories. */
public class CategorySettings implements java.io.Serializable {
    /**
     * Starts empty, and parse sets it to empty when the key is missing.
     */
    @SerializedName("category-display")
    public String categoryDisplay = "";

    /** Fills these settings from the JSON object and returns them; a null object leaves them as they are. */
    public CategorySettings parse(JSONObject obj) {
        if (obj != null) {
            categoryDisplay = obj.optString("category-display", "");
        }
        return this;
    }
}
