package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/** A store's promised time delta ("promised-time-delta"): the minutes promised for pickup. */
public class StoreCyriTix implements java.io.Serializable {
    @SerializedName("pickup")
    public int pickup;

    public static StoreCyriTix parseStoreCyriTix(JSONObject json) {
        // Always a new instance, so no earlier value carries over.
        return new StoreCyriTix().parse(json);
    }

    public StoreCyriTix parse(JSONObject json) {
        // optInt gives 0 when "pickup" is absent or not a number.
        this.pickup = json.optInt("pickup");
        return this;
    }
}
