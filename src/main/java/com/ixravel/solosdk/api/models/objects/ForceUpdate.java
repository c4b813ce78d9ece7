package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** ForceUpdate as the API sends it; members as the app reads them. */
public class ForceUpdate implements java.io.Serializable {
    @SerializedName("android")
    private AndroidForceUpdate android;
    public AndroidForceUpdate getAndroid() {
        return android;
    }
    /** Fills this from the JSON object and returns it; a null object leaves it as it is. */
    public ForceUpdate parse(org.json.JSONObject obj) {
        // The "android" key is looked up twice. When it is missing or is not an object, the field
        // keeps whatever value it already had.
        if (obj != null && obj.optJSONObject("android") != null) {
            // The object is turned back into text and read by Gson, so AndroidForceUpdate maps its
            // own keys.
            android = new com.google.gson.Gson().fromJson(obj.optJSONObject("android").toString(), AndroidForceUpdate.class);
        }
        return this;
    }
}
