package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** An order's Elvetro (curbside) status as the API sends it, e.g. code "customer-arrived". */
public class ElvetroStatus implements java.io.Serializable {
    /**
     * Starts empty, so status JSON without "code" leaves it empty rather than null.
     */
    @SerializedName("code")
    public String code = "";

    public static ElvetroStatus parse(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), ElvetroStatus.class);
    }
}
